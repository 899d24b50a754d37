/*
 * Shows a short toast on the app context; setAutoCoinActive posts it when auto coin turns on.
 */
package com.jalbevel.ralbera.activity;

import app.core.AppContext;
import toast.ToastUtil;

public final class AutoCoinStartNotice implements Runnable {
    @Override
    public final void run() {
        ToastUtil.show(AppContext.context, "\u5df2\u5f00\u59cb\u81ea\u52a8\u6295\u5e01\uff01", 0);
    }
}
