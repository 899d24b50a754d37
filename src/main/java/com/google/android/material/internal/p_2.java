package com.google.android.material.internal;

import android.view.View;

import java.util.WeakHashMap;

import s0.b0_2;
import s0.h0_2;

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
        // reading b0_2.a makes sure b0_2 is initialized before its nested helpers are used
        WeakHashMap<View, h0_2> viewMap = b0_2.a;
        b0_2.h_2.c(view);
    }
}
