/*
 * Text field with the same scaling as the button: sizes set through setTextSize go through
 * ScreenAdapter.scaleTextSize, and selfScale triggers one scaleView on first attach. Both
 * selection setters swallow exceptions, and every selection change is collapsed to a single
 * cursor.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

public class MXEditText extends AppCompatEditText {
    public boolean selfScale;

    public MXEditText(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public MXEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public MXEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    /**
     * With null attributes only the text-size step runs, feeding the current pixel size back
     * through the scaling override.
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
            // Cleared first, so a reattach does not scale again.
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
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void setSelection(int index) {
        try {
            // Any exception, such as an index past the text length, is printed and not rethrown.
            super.setSelection(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setSelection(int start, int stop) {
        try {
            super.setSelection(start, stop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // While enabled and focused, a range collapses to its end, so selecting 2 to 5 leaves the
        // cursor at 5; otherwise the cursor moves to the text length, 10 for ten characters.
        if (isEnabled() && hasFocus() && hasFocusable()) {
            setSelection(selEnd);
        } else {
            setSelection(getText().length());
        }
    }
}
