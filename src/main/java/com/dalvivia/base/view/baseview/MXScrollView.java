/*
 * A ScrollView that reads selfScale from the Scale styleable and, on its first attach with the
 * flag set, hands itself to ScreenAdapter.scaleView. After inflation it passes itself to
 * ScreenAdapter.scaleChildren. The flag is set only by constructors that receive an AttributeSet.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

public class MXScrollView extends ScrollView {
    /**
     * Starts false by Java default; it becomes true only through XML or direct assignment.
     */
    public boolean selfScale;

    public MXScrollView(Context context) {
        super(context);
    }

    public MXScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    public MXScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs){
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
            // Reset before scaling so the attach path runs scaleView at most once per time the
            // flag is set.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Exceptions are printed and ignored, leaving the children as inflated.
        try {
            ScreenAdapter.getInstance().scaleChildren(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
