/*
 * A Switch that runs its text size through ScreenAdapter.scaleTextSize and its extra line spacing
 * through ScreenAdapter.scale during construction. If the XML selfScale flag is set, it hands
 * itself to ScreenAdapter.scaleView on first attach. Every constructor calls loadAttributes, so
 * the text scaling always runs, even without attributes.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Switch;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

public class MXSwitch extends Switch {
    public boolean selfScale;

    public MXSwitch(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public MXSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MXSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            selfScale = mTypedArray.getBoolean(R.styleable.Scale_selfScale,false);
            mTypedArray.recycle();
        }

        // getTextSize returns pixels, so the scaled value is written back with COMPLEX_UNIT_PX to
        // avoid a second unit conversion.
        float size = getTextSize();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenAdapter.getInstance().scaleTextSize(size));
        float spacingadd = getLineSpacingExtra();
        float spacingmultp = getLineSpacingMultiplier();
        // The cast truncates before scaling: an extra spacing of 2.7f becomes 2. The multiplier is
        // passed through unchanged.
        spacingadd = ScreenAdapter.getInstance().scale((int) spacingadd);
        setLineSpacing(spacingadd, spacingmultp);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (selfScale) {
            // Cleared before scaleView so that reattaching does not apply it again.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }

    }
}
