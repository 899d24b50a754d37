package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

/**
 * Image view that, when the selfScale XML attribute is true, hands itself once to
 * ScreenAdapter.scaleView on first attach; otherwise it behaves as its superclass.
 */
public class MXImageView extends AppCompatImageView {
    public boolean selfScale;

    /**
     * Code-only construction skips initAttrs, so selfScale stays false.
     */
    public MXImageView(Context context) {
        super(context);
    }

    public MXImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public MXImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

}
