/*
 * A WebView that reads selfScale from the Scale styleable and, on its first attach with the flag
 * set, hands itself to ScreenAdapter.scaleView. Only the constructors that take attributes call
 * loadAttributes, so the Context-only constructor leaves the flag false.
 */
package com.dalvivia.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.WebView;

import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;

public class MXWebView extends WebView {
    public boolean selfScale;

    public MXWebView(Context context) {
        super(context);
    }

    public MXWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MXWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.Scale);
            // False when the attribute is absent; the array is recycled right after.
            selfScale = mTypedArray.getBoolean(R.styleable.Scale_selfScale,false);
            mTypedArray.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (selfScale) {
            // Cleared before the call so that later attaches skip scaleView.
            selfScale = false;
            ScreenAdapter.getInstance().scaleView(this);
        }

    }
}
