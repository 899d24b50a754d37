/*
 * Shows a short toast; setFullFireActive posts it on the UI thread when full fire turns off.
 */
package com.jalbevel.ralbera.activity;

import app.core.AppContext;
import toast.ToastUtil;

public final class FireOffNotice implements Runnable {
    @Override
    public final void run() {
        ToastUtil.show(AppContext.context, "\u5df2\u5168\u9762\u7184\u706b\uff01", 0);
    }
}
