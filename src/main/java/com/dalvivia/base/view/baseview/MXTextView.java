/*
 * An AppCompatTextView whose setTextSize overloads all pass through ScreenAdapter.scaleTextSize,
 * and which treats a unitless size as pixels. Construction feeds the current text size back
 * through that path and runs the line-spacing extra through ScreenAdapter.scale. On first attach
 * the view hands itself to ScreenAdapter.scaleView if selfScale was set in XML.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

public class MXTextView extends AppCompatTextView {
    public boolean selfScale;

    public MXTextView(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public MXTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MXTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            selfScale = mTypedArray.getBoolean(R.styleable.Scale_selfScale,false);
            mTypedArray.recycle();
        }

        float size = getTextSize();
        // Goes through the overridden setTextSize(float), so the pixel size from getTextSize is
        // scaled once and stored as pixels.
        setTextSize(size);
        float spacingadd = getLineSpacingExtra();
        float spacingmultp = getLineSpacingMultiplier();
        // Truncated to int before scaling, so fractional spacing is lost; the multiplier is kept
        // as it was.
        spacingadd = ScreenAdapter.getInstance().scale((int) spacingadd);
        setLineSpacing(spacingadd, spacingmultp);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (selfScale) {
            // Reset first so scaleView is called only once for each time the flag is set.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }

    }

    // Sizes given without a unit are treated as pixels
    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public final void setTextSize(int unit, float size) {
        try {
            // Every call scales its argument, so passing back a value from getTextSize scales it a
            // second time; if scaling throws, the unscaled size is used.
            size = ScreenAdapter.getInstance().scaleTextSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setTextSize(unit, size);
    }

}
