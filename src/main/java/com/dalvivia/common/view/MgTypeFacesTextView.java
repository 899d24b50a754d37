package com.dalvivia.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dalvivia.base.view.baseview.MXTextView;

/**
 * 可切换字形（常规/粗体）的文本
 */
public class MgTypeFacesTextView extends MXTextView {

    public MgTypeFacesTextView(Context context) {
        super(context);
    }

    public MgTypeFacesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MgTypeFacesTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * style 取 Typeface.NORMAL / Typeface.BOLD 等
     */
    public void setMgTypeface(int style) {
        setTypeface(Typeface.create(getTypeface(), style));
    }
}
