package com.dalvivia.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvivia.base.view.baseview.MXButton;

/**
 * The button class the layouts name; a plain MXButton.
 */
public class MgTypeFacesButton extends MXButton {

    public MgTypeFacesButton(Context context) {
        super(context);
    }

    public MgTypeFacesButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MgTypeFacesButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
