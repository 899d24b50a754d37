/*
 * When an animation ends, calls the callback's a() first and only then clears the owner's e field,
 * so e is still true while the callback runs.
 */
package com.alipay.sdk.m.x;

import android.view.animation.Animation;

public final class AnimationEndListener extends d_2.b_2 {
    public final e_2 callback;
    public final d_2 owner;

    public AnimationEndListener(d_2 owner, e_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.callback.a();
        this.owner.e = false;
    }
}
