package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.GridLayout;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

/**
 * Grid layout that hands itself to ScreenAdapter.scaleChildren once inflation finishes. When the
 * selfScale XML attribute is true, it also hands itself once to ScreenAdapter.scaleView on first
 * attach.
 */
public class MXGridLayout extends GridLayout {
    public boolean selfScale;

    /**
     * Code-only construction skips initAttrs, so selfScale stays false.
     */
    public MXGridLayout(Context context) {
        super(context);
    }

    public MXGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MXGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Reads selfScale from the Scale styleable with false as default, then recycles the TypedArray
     * so it can be reused.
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
            // Cleared before scaling, so a reattach never scales the layout again.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        //布局加载完成后执行适配
        try {
            // Runs after the child views exist, whether or not selfScale is set; any exception is
            // logged and inflation continues.
            ScreenAdapter.getInstance().scaleChildren(this);
        } catch (Exception e) {
            // Logs under the class name with the stack trace attached, at error level.
            Log.e("MXGridLayout", "scaleChildren failed", e);
        }
    }

}
