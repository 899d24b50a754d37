/*
 * A RecyclerView that reads a selfScale flag from the Scale styleable and, on first attach, hands
 * itself to ScreenAdapter.scaleView if the flag is set. After inflation it also passes itself to
 * ScreenAdapter.scaleChildren. Only the constructors that take attributes read the flag, so a view
 * built from a Context alone keeps it false.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

public class MXRecyclerView extends RecyclerView {

    /**
     * Public and mutable, so code can set it before attach; it is cleared on the first attach that
     * uses it.
     */
    public boolean selfScale = false;

    public MXRecyclerView(Context context) {
        super(context);
    }

    public MXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            // The TypedArray is recycled right after the one read; a missing attribute yields
            // false.
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            selfScale = mTypedArray.getBoolean(R.styleable.Scale_selfScale,false);
            mTypedArray.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (selfScale) {
            // The flag is cleared before the call, so detaching and reattaching this view does not
            // call scaleView a second time.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Any exception from scaleChildren is printed and swallowed, so inflation still finishes
        // without that step.
        try {
            ScreenAdapter.getInstance().scaleChildren(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
