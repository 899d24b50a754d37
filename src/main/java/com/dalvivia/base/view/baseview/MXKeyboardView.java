package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

/**
 * Keyboard view that, when the selfScale XML attribute is true, hands itself once to
 * ScreenAdapter.scaleView on first attach. Both constructors take attributes, so the flag is
 * always read from XML.
 */
public class MXKeyboardView extends KeyboardView {
    public boolean selfScale;

    public MXKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public MXKeyboardView(Context context, AttributeSet attrs) {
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
