/*
 * A Material TabLayout that hands itself to ScreenAdapter.scaleView on first attach when the XML
 * selfScale flag is set. After inflation it passes itself to ScreenAdapter.scaleChildren. Views
 * built with only a Context never read the flag.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import screen.ScreenAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jalbevel.ralbera.R;

public class MXTabLayout extends TabLayout {
    public boolean selfScale;

    public MXTabLayout(Context context) {
        super(context);
    }

    public MXTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MXTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            // Read once and the array recycled; false unless the layout sets it.
            selfScale = mTypedArray.getBoolean(R.styleable.Scale_selfScale,false);
            mTypedArray.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (selfScale) {
            // Clearing before the call keeps a detach and reattach from calling scaleView again.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Errors are printed and swallowed so the inflate call returns normally.
        try {
            ScreenAdapter.getInstance().scaleChildren(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
