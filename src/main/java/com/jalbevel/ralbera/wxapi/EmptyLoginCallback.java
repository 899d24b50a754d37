/*
 * A ResponseCallback that ignores errors and discards its result, used where only the request
 * matters; onSuccess still casts the result to String.
 */
package com.jalbevel.ralbera.wxapi;

import app.net.ResponseCallback;

public final class EmptyLoginCallback extends ResponseCallback {

    @Override
    public final void onSuccess(Object o) {
        String msg = (String) o;
    }

    @Override
    public final void onNetworkError(int code, String msg) {
    }

    @Override
    public final void onBusinessError(String code, String msg) {
    }

}
