/*
 * Response handler for the daily recharge reward request; all three callbacks are empty, so
 * success and both error kinds are ignored.
 */
package com.jalbevel.ralbera.fragment;

import app.net.ResponseCallback;

public final class RewardCallback extends ResponseCallback<String> {
    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onBusinessError(String code , String msg) {

    }

    @Override
    public void onNetworkError(int type , String errMsg) {

    }
}
