/*
 * Runnable that paints the status bar, and each of the title, root and content layouts that exist,
 * of a TopTitleContentActivity with one color string parsed by Color.parseColor. A value such as
 * "#FF0000" works. A string that cannot be parsed throws on the first parse, and the error is
 * caught and printed, so nothing changes.
 */
package com.jalbevel.ralbera.web.webview;

import android.graphics.Color;

import com.dalvivia.common.config.common.TopTitleContentActivity;

public final class StatusBarColorApplier implements Runnable {
    public final TopTitleContentActivity activity;
    public final String color;

    public StatusBarColorApplier(TopTitleContentActivity activity, String color) {
        this.activity = activity;
        this.color = color;
    }

    @Override
    public final void run() {
        final TopTitleContentActivity nativeActivity = activity;
        final String color = this.color;
        try {
            nativeActivity.getWindow().setStatusBarColor(Color.parseColor(color));
            // Each layout is null-checked on its own, so a missing one does not block the others.
            if(nativeActivity.titleLayout!=null){
                nativeActivity.titleLayout.setBackgroundColor(Color.parseColor(color));
            }
            if(nativeActivity.rootLayout!=null){
                nativeActivity.rootLayout.setBackgroundColor(Color.parseColor(color));
            }
            if(nativeActivity.contentLayout!=null){
                nativeActivity.contentLayout.setBackgroundColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
