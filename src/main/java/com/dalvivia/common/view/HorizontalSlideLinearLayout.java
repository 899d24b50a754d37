package com.dalvivia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Content area of the home screen; the tab pages are placed in it.
 */
public class HorizontalSlideLinearLayout extends LinearLayout {
    public HorizontalSlideLinearLayout(Context context) {
        super(context);
    }

    public HorizontalSlideLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
