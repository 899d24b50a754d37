/*
 * A plain View that reads selfScale from the Scale styleable and, when it is set, hands itself to
 * ScreenAdapter.scaleView on first attach. Every constructor calls loadAttributes, and a null
 * AttributeSet leaves the flag false.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

public class MXView extends View {
    public boolean selfScale;

    public MXView(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public MXView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MXView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    /**
     * Not final here, so a subclass can override it; that override runs during construction,
     * before the subclass's own fields are set.
     */
    public void loadAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            selfScale = mTypedArray.getBoolean(R.styleable.Scale_selfScale,false);
            mTypedArray.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (selfScale) {
            // The flag is dropped before scaling, so reattaching the view does not call scaleView
            // again.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }

    }
}
