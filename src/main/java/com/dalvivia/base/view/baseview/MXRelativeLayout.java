/*
 * A RelativeLayout that hands itself to ScreenAdapter.scaleView on first attach when the XML
 * selfScale flag is set. After inflation it passes itself to ScreenAdapter.scaleChildren, and it
 * draws with bitmap filtering turned on. The flag comes from loadAttributes, which only the
 * attribute-taking constructors call.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

public class MXRelativeLayout extends RelativeLayout {

    public boolean selfScale = false;
    public MXRelativeLayout(Context context) {
        super(context);
    }

    public MXRelativeLayout(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        loadAttributes(context, attrs);
    }

    public MXRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            // Defaults to false when the layout XML does not set Scale_selfScale.
            selfScale = mTypedArray.getBoolean(R.styleable.Scale_selfScale,false);
            mTypedArray.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (selfScale) {
            // Cleared first so that a later reattach skips scaleView.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            ScreenAdapter.getInstance().scaleChildren(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Smooth bitmap filtering when drawing scaled content
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
        super.onDraw(canvas);
    }
}
