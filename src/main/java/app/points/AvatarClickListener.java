/*
 * Click handler for the avatar row that, unless throttled, only shows a "not yet available" toast.
 */
package app.points;

import android.view.View;

import click.SafeClickListener;
import app.core.AppContext;
import toast.ToastUtil;

public final class AvatarClickListener extends SafeClickListener {
    @Override
    public final void onClick(View v) {
        if (isFastClick()) return;
        ToastUtil.show(AppContext.context, "功能暂未开放！");
    }
}
