/*
 * A ViewFlipper that cycles its child views with in and out animations and clears them when an
 * observed Observable reports "UPDATE_DATA". The animation durations can come from the MarqueeView
 * styled attribute. The constructor installs a no-op click listener, which uses up the one
 * permitted setOnClickListener call, so any later call throws. If the update arrives while the
 * in-animation is running, clearing waits for that animation to end. At that point an
 * OutAnimationListener is attached to a running out-animation.
 */
package com.jalbevel.ralbera.view.marqueen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.jalbevel.ralbera.R;

import java.util.Observable;
import java.util.Observer;

import anim.SimpleAnimationListener;
import marquee.OutAnimationListener;

/**
 * 自定义View的轮播.
 */

public class MarqueeView<T extends View,E> extends ViewFlipper implements Observer {

    // 点击监听器只允许设置一次(构造时设置默认监听器)
    public boolean clickListenerAllowed = true;

    /**
     * Installed by the constructor; as the first listener set, it turns clickListenerAllowed to
     * false.
     */
    public final NoOpClickListener defaultClickListener = new NoOpClickListener();


    public MarqueeView(Context context) {
        this(context, null);

    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The 2500 animation resources are used only when XML gave no in or out animation, and
        // both are replaced together even if only one was missing.
        if (getInAnimation() == null || getOutAnimation() == null) {
            /*
            设置View进入屏幕时候使用的动画
             */
            setInAnimation(getContext(), R.anim.right_in_2500);
            /*
            设置View离开屏幕时候使用的动画
             */
            setOutAnimation(getContext(), R.anim.left_out_2500);
        }
        // 自定属性支持
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        // Index 0 is the first attribute of the MarqueeView styleable. Its integer becomes the
        // duration in milliseconds of both animations, so a value of 1000 makes each transition
        // last one second.
        if (ta.hasValue(0)) {
            int interval = ta.getInt(0, -1);
            getInAnimation().setDuration(interval);
            getOutAnimation().setDuration(interval);
        }

        // The TypedArray is recycled once read and not touched afterwards.
        ta.recycle();
        // This call consumes the single allowed setOnClickListener, so every later caller gets the
        // UnsupportedOperationException.
        setOnClickListener(defaultClickListener);
    }


    /**
     * 移除所有子View
     */
    public void clearViews() {
        // Skips removeAllViews when there are no children to remove.
        if (getChildCount() > 0) {
            removeAllViews();
        }
    }




    /**
     * Every child is measured with the parent's specs through measureChild, which subtracts the
     * parent's padding.
     */
    @Override
    public final void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 只允许设置一次点击监听器,再次调用会抛出异常,请使用 setOnItemClickListener
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The flag starts true, so only the first call, made from the constructor, gets through.
        if (!clickListenerAllowed) {
            throw new UnsupportedOperationException("The setOnClickListener method is not supported,please use setOnItemClickListener method.");
        }
        super.setOnClickListener(l);
        // Cleared after the super call, so the listener is in place before further calls are
        // refused.
        this.clickListenerAllowed = false;
    }

    @Override
    public final void update(Observable observable, Object arg) {
        // Null arguments and any action other than "UPDATE_DATA" are ignored.
        if (arg == null) {
            return;
        }
        String action = String.valueOf(arg);
        if ("UPDATE_DATA".equals(action)) {
            // 1、获取当前View的进入屏幕时使用的动画Anim
            Animation inAnim = getInAnimation();
            // 2、判断动画是否已经开始执行,如果已经开始,给它设置一个动画监听器,在执行完成后再清除Views
            if (inAnim != null && inAnim.hasStarted()) {
                // This replaces any listener already on the in-animation, and it detaches itself
                // when it fires so the clear runs once.
                inAnim.setAnimationListener(new SimpleAnimationListener() {
                    // 进入动画完成后的回调
                    @Override
                    public final void onAnimationEnd(Animation animation) {
                        // a、清除Views
                        clearViews();
                        // b、移除进入动画的监听器
                        if (animation != null) {
                            animation.setAnimationListener(null);
                        }
                        // c.在进入动画结束，拿到退出动画改变View状态。
                        final MarqueeView<T, E> marqueeView = MarqueeView.this;
                        // i、获取退出动画
                        Animation outAnim = getOutAnimation();
                        // ii、退出动画已开始时,为其设置监听
                        if (outAnim != null && outAnim.hasStarted()) {
                            // Attached only when the out-animation has already started; the
                            // listener receives this view.
                            outAnim.setAnimationListener(new OutAnimationListener(marqueeView));
                        }
                    }
                });
            } else {
                // With no running in-animation, the children are cleared at once.
                clearViews();
            }
        }
    }

    // 默认的空点击监听器
    public static final class NoOpClickListener implements OnClickListener {
        @Override
        public final void onClick(View v) {
            // No-op
        }
    }

}
