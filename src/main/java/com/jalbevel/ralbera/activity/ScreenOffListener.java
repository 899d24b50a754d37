/*
 * Screen-off callback handed to CloseKeyHandler; its empty onScreenOff means screen-off events
 * change nothing.
 */
package com.jalbevel.ralbera.activity;

import com.jalbevel.ralbera.utils.CloseKeyHandler;

public final class ScreenOffListener implements CloseKeyHandler.OnScreenOffListener {
    @Override
    public final void onScreenOff() {
    }
}
