/*
 * Shows a short toast on the app context; setAutoCoinActive posts it when auto coin turns off.
 */
package com.jalbevel.ralbera.activity;

import app.core.AppContext;
import toast.ToastUtil;

public final class AutoCoinStopNotice implements Runnable {
    @Override
    public final void run() {
        ToastUtil.show(AppContext.context, "\u5df2\u5173\u95ed\u81ea\u52a8\u6295\u5e01\uff01", 0);
    }
}
