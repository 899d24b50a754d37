/*
 * Runnable that, when posted to the UI thread, sets system UI flags on an activity's decor view
 * for a navigation bar text style. Only "white" and "black" change anything; null, empty or any
 * other value leaves the window unchanged.
 */
package com.jalbevel.ralbera.web.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.dalvivia.common.config.common.TopTitleContentActivity;

public final class NavBarStyleApplier implements Runnable {
    public final TopTitleContentActivity activity;
    public final String style;

    public NavBarStyleApplier(TopTitleContentActivity activity, String style) {
        this.activity = activity;
        this.style = style;
    }

    @Override
    public final void run() {
        // Only the window is needed, so the plain Activity type is enough.
        final Activity nativeActivity = activity;
        final String style = this.style;
        if (!TextUtils.isEmpty(style)) {
            View decorView = nativeActivity.getWindow().getDecorView();
            // 两种样式都使用浅色状态栏(深色字体和图标)
            if("white".equals(style)){
                // LAYOUT_FULLSCREEN lets content draw under the status bar. The call replaces all
                // earlier system UI flags instead of adding to them.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }else if("black".equals(style)){
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }
}
