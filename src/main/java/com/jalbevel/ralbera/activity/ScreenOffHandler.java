/*
 * Screen-off listener for CloseKeyHandler whose callback does nothing when the screen turns off.
 */
package com.jalbevel.ralbera.activity;

import com.jalbevel.ralbera.utils.CloseKeyHandler;

public final class ScreenOffHandler implements CloseKeyHandler.OnScreenOffListener {
    @Override
    public final void onScreenOff() {

    }
}
