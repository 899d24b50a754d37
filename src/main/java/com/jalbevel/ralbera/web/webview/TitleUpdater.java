/*
 * Runnable that sets the title text of a TopTitleContentActivity, skipping empty titles and any
 * title beginning with "http", so titles that look like web addresses are not shown.
 */
package com.jalbevel.ralbera.web.webview;

import android.text.TextUtils;

import com.dalvivia.common.config.common.TopTitleContentActivity;

public final class TitleUpdater implements Runnable {
    public final TopTitleContentActivity activity;
    public final String title;

    public TitleUpdater(TopTitleContentActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void run() {
        final TopTitleContentActivity nativeActivity = activity;
        final String text = title;
        if (!TextUtils.isEmpty(text)&&!text.startsWith("http")) {
            nativeActivity.titleText.setText(text);
        }
    }
}
