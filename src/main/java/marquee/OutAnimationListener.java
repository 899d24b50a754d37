package marquee;

import android.view.animation.Animation;

import com.jalbevel.ralbera.view.marqueen.MarqueeView;

import anim.SimpleAnimationListener;

/**
 * Set on a marquee's running out-animation when its pages are cleared: the page leaving the
 * screen is cleared too once it is out, and the listener removes itself.
 */
public final class OutAnimationListener extends SimpleAnimationListener {
    public final MarqueeView marqueeView;

    public OutAnimationListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        marqueeView.clearViews();
        if (animation != null) {
            animation.setAnimationListener(null);
        }
    }
}
