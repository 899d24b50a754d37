/*
 * Callback for the daily recharge reward request; both error cases do nothing, and success only
 * casts the response to String.
 */
package com.jalbevel.ralbera.fragment;

import app.net.ResponseCallback;

public final class DailyRewardCallback extends ResponseCallback {
    @Override
    public void onBusinessError(String errorCode, String message) {
    }

    @Override
    public void onNetworkError(int errorCode, String message) {
    }

    @Override
    public void onSuccess(Object response) {
        String msg = (String) response;
    }
}
