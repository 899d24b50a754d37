package com.dalvivia.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dalvivia.base.view.baseview.MXButton;

/**
 * 可切换字形的按钮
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

    /**
     * style 取 Typeface.NORMAL / Typeface.BOLD 等
     */
    public void setMgTypeface(int style) {
        setTypeface(Typeface.create(getTypeface(), style));
    }
}
