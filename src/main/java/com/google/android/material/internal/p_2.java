package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Requests window insets to be applied once the view is attached to a window.
 */
public final class p_2 implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removed before anything else so it runs only on the first attach; later detach and
        // attach cycles do nothing.
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }
}
