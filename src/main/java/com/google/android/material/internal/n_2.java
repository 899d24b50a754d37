package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * {@link o_2.b_2} implementation which consumes changes to {@link WindowInsetsCompat} by
 * adding the <code>bottom</code>, <code>start</code> and/or <code>end</code>
 * window insets to the view's padding, then hands the insets on to an optional delegate.
 *
 * <pre>
 *         o_2.a(myChildView, new n_2(true, true, true, null));
 * </pre>
 */
public final class n_2 implements o_2.b_2 {

    /**
     * Which padding sides receive insets is fixed at construction and never changes.
     */
    public final boolean a;
    public final boolean c;
    public final o_2.b_2 d;
    public final boolean b;

    /**
     * @param applyBottom {@code true} to apply window insets to the view's bottom padding.
     * @param applyStart {@code true} to apply window insets to the view's start padding.
     * @param applyEnd {@code true} to apply window insets to the view's end padding.
     * @param delegate listener called afterwards, may be {@code null}.
     */
    public n_2(
            boolean applyBottom,
            boolean applyStart,
            boolean applyEnd,
            o_2.b_2 delegate) {
        this.a = applyBottom;
        this.b = applyStart;
        this.c = applyEnd;
        this.d = delegate;
    }

    @Override
    public final WindowInsetsCompat a(
            View view, WindowInsetsCompat insets, o_2.c_2 padding) {
        // The padding passed in is a fresh copy of the initial padding for each dispatch, so these
        // additions never pile up across repeated inset passes.
        if (a) {
            padding.d += insets.getSystemWindowInsetBottom();
        }
        // The same inset value lands in field c or field a depending on layout direction, so both
        // branches must change together.
        boolean isRtl = o_2.f(view);
        if (b) {
            if (isRtl) {
                padding.c += insets.getSystemWindowInsetLeft();
            } else {
                padding.a += insets.getSystemWindowInsetLeft();
            }
        }
        if (c) {
            if (isRtl) {
                padding.a += insets.getSystemWindowInsetRight();
            } else {
                padding.c += insets.getSystemWindowInsetRight();
            }
        }
        // All four fields are written, including top, which is never changed here.
        ViewCompat.setPaddingRelative(
                view, padding.a, padding.b, padding.c, padding.d);
        // The delegate sees the already adjusted padding; without one, the insets are returned
        // unconsumed.
        if (d != null) {
            return d.a(view, insets, padding);
        }
        return insets;
    }
}
