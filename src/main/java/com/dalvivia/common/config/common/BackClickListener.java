/*
 * Click handler for the back area of the transparent-title container: after the isFastClick()
 * guard it hides the activity's keyboard, then runs its back handling.
 */
package com.dalvivia.common.config.common;

import android.view.View;

import click.SafeClickListener;

/**
 *  返回按钮点击：隐藏键盘并返回
 */
public final class BackClickListener extends SafeClickListener {

    private final TopTitleTranContentActivity activity;

    public BackClickListener(TopTitleTranContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        activity.hideKeyboard();
        activity.onBackPressed();
    }
}
