/*
 * Button whose text sizes, set through either setTextSize overload, pass through
 * ScreenAdapter.scaleTextSize before reaching the superclass. When the selfScale XML attribute is
 * true, it hands itself once to ScreenAdapter.scaleView on first attach.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

public class MXButton extends AppCompatButton {
    public boolean selfScale;

    public MXButton(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public MXButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public MXButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    /**
     * Reads selfScale from the Scale styleable with false as default and recycles the TypedArray;
     * the final step feeds the current pixel size back through the scaling override.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            selfScale = typedArray.getBoolean(R.styleable.Scale_selfScale, false);
            typedArray.recycle();
        }
        setTextSize(getTextSize());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        //设置了selfScale时,执行一次自行适配
        if (selfScale) {
            // Cleared first, so a later detach and reattach does not scale the view again.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }
    }

    @Override
    public final void setTextSize(int unit, float size) {
        try {
            // If scaling throws, the unscaled size is applied.
            size = ScreenAdapter.getInstance().scaleTextSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setTextSize(unit, size);
    }

    @Override
    public void setTextSize(float size) {
        // Treats the value as pixels, unlike TextView's sp default, matching the unit getTextSize
        // returns.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
