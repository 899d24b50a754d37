package screen;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppContext;

/**
 * 屏幕适配：设计稿宽 1080 像素，按屏幕短边换算
 */
public final class ScreenAdapter {
    private static final float DESIGN_WIDTH = 1080f;
    private static ScreenAdapter instance;

    public static synchronized ScreenAdapter getInstance() {
        if (instance == null) {
            instance = new ScreenAdapter();
        }
        return instance;
    }

    private float factor() {
        DisplayMetrics metrics = AppContext.context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH;
    }

    /**
     * 设计稿像素换算为屏幕像素
     */
    public int scale(float size) {
        return Math.round(size * factor());
    }

    public float scaleTextSize(float size) {
        return size * factor();
    }

    /**
     * 按比例缩放控件的宽高、边距和内边距
     */
    public void scaleView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = scale(params.width);
            }
            if (params.height > 0) {
                params.height = scale(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(scale(margins.leftMargin), scale(margins.topMargin),
                        scale(margins.rightMargin), scale(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scale(view.getPaddingLeft()), scale(view.getPaddingTop()),
                scale(view.getPaddingRight()), scale(view.getPaddingBottom()));
    }

    public void scaleChildren(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            scaleView(group.getChildAt(i));
        }
    }
}
