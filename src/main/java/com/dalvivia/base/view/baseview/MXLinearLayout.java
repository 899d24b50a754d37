package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

/**
 * Linear layout that hands itself to ScreenAdapter.scaleChildren once inflation finishes. When the
 * selfScale XML attribute is true, it also hands itself once to ScreenAdapter.scaleView on first
 * attach.
 */
public class MXLinearLayout extends LinearLayout {

    //是否自行适配
    public boolean selfScale;

    /**
     * Code-only construction skips initAttrs, so selfScale stays false.
     */
    public MXLinearLayout(Context context) {
        super(context);
    }

    public MXLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MXLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Reads selfScale from the Scale styleable with false as default, then recycles the
     * TypedArray.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            selfScale = arr.getBoolean(R.styleable.Scale_selfScale, false);
            arr.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //设置了selfScale时,执行一次自行适配
        if (selfScale) {
            // Cleared before scaling, so a reattach never scales the layout again.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //布局加载完成后执行适配
        try {
            // Runs whether or not selfScale is set; an exception is printed and inflation
            // continues.
            ScreenAdapter.getInstance().scaleChildren(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
