/*
 * Broadcast receiver that forwards to one listener only when a received broadcast arrives while
 * PowerManager reports the device as non-interactive, meaning the screen is off.
 */
package com.jalbevel.ralbera.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class CloseKeyHandler extends BroadcastReceiver {
    public OnScreenOffListener screenOffListener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any registered broadcast triggers this check, and with no listener set it does nothing.
        if (!((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive() && screenOffListener != null) {
            screenOffListener.onScreenOff();
        }
    }

    public interface OnScreenOffListener {
        void onScreenOff();
    }

    public void setOnScreenOffListener(OnScreenOffListener listener) {
        this.screenOffListener = listener;
    }
}
