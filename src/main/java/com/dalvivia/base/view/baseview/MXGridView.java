package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridView;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

/**
 * Grid view that hands itself to ScreenAdapter.scaleChildren once inflation finishes. When the
 * selfScale XML attribute is true, it also hands itself once to ScreenAdapter.scaleView on first
 * attach.
 */
public class MXGridView extends GridView {
    public boolean selfScale;

    /**
     * Code-only construction skips initAttrs, so selfScale stays false.
     */
    public MXGridView(Context context) {
        super(context);
    }

    public MXGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MXGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    /**
     * Reads selfScale from the Scale styleable with false as default, then recycles the
     * TypedArray.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            selfScale = typedArray.getBoolean(R.styleable.Scale_selfScale, false);
            typedArray.recycle();
        }
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        //设置了selfScale时,执行一次自行适配
        if (selfScale) {
            // Cleared before scaling, so a reattach never scales the view again.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }
    }

    @Override
    public final void onFinishInflate() {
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
