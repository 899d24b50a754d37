package com.google.android.material.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.WeakHashMap;

import m1.q_2;

import s0.b0_2;
import s0.h0_2;
import s0.k0_2;
import s0.r_2;

/**
 * View layer specific utils.
 */
public final class o_2 {

  /**
   * An interface that defines a listener for changes in window insets and allows setting arbitrary new padding values.
   */
  public interface b_2 {
    /**
     * Called when window insets are applied to {@code view}.
     *
     * @param view The view the insets are applied to.
     * @param insets The current {@link k0_2} insets.
     * @param padding A mutable {@link c_2} copy of the view's initial padding. Mutate its fields
     *     to change the view's padding.
     * @return An {@link k0_2} instance, possibly with changes in insets consumed.
     */
    k0_2 a(View view, k0_2 insets, c_2 padding);
  }

  /**
   * Converts dp to pixels for the current display, e.g. 16 dp at density 2.0 gives 32.0 px.
   */
  public static float b(Context context, int dp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  /**
   * Returns the {@code android:id/content} ViewGroup of {@code view}'s root view. If there is none,
   * returns the root view itself when it is a ViewGroup other than {@code view}, else {@code null}.
   *
   * @param view The child view.
   * @return The container view, or {@code null}.
   */

  public static ViewGroup c(View view) {
    // A null view yields null rather than throwing.
    if (view == null) {
      return null;
    }
    View contentView = view.getRootView();
    ViewGroup contentRoot = (ViewGroup) contentView.findViewById(android.R.id.content);
    if (contentRoot != null) {
      return contentRoot;
    }
    // A view that is its own root is never returned as its own container.
    if (contentView != view && contentView instanceof ViewGroup) {
      return (ViewGroup) contentView;
    }
    return null;
  }

  /**
   * Returns an overlay for the content root of {@code view}, or {@code null} if no content root is found.
   */
  public static l_2 d(View view) {
    ViewGroup contentRoot = c(view);
    // A new overlay object is built on every call, even for the same root.
    return contentRoot == null ? null : new q_2(contentRoot, 1);
  }

  /**
   * Return sum Y translation of all ancestors. This ignores translation of this view itself.
   *
   * @param view The view whose ancestors are summed.
   * @return float total translation Y of the ancestors.
   */

  public static float e(View view) {
    // The walk stops at the first parent that is not a View, so a view without View ancestors
    // gives 0.
    float sum = 0;
    for (ViewParent logicalParent = view.getParent(); logicalParent instanceof View;
        logicalParent = logicalParent.getParent()) {
      View logicalParentView = (View) logicalParent;
      // reading b0_2.a makes sure b0_2 is initialized before its nested helpers are used
      WeakHashMap<View, h0_2> viewMap = b0_2.a;
      sum += b0_2.i_2.i(logicalParentView);
    }
    return sum;
  }

  /**
   * Returns true if the layout direction of the given view is right to left.
   *
   * @param view view needed to know direction.
   * @return boolean true if the layout direction is right-to-left.
   */
  public static boolean f(View view) {
    WeakHashMap<View, h0_2> viewMap = b0_2.a;
    // Any direction other than RTL, including an unresolved one, counts as left to right.
    return b0_2.e_2.d(view) == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * Returns a new {@link Mode} for the given {@code value}, or {@code defaultMode} if {@code value} does
   * not map to a valid {@link Mode}.
   *
   * <p><b>Important:</b> The documented mode mapping that your {@code value} should respect is as follows:
   *
   * <pre>
   * 3 =&gt; SRC_OVER
   * 5 =&gt; SRC_IN
   * 9 =&gt; SRC_ATOP
   * 14 =&gt; MULTIPLY
   * 15 =&gt; SCREEN
   * 16 =&gt; ADD
   * </pre>
   *
   * @param value an integer corresponding to a {@link Mode}.
   * @param defaultMode the {@link Mode} to return if {@code value} does not map to a valid mode.
   * @return the {@link Mode} corresponding to the given {@code value} or {@code defaultMode} if no mode
   *     corresponds to {@code value}.
   */
  public static PorterDuff.Mode g(int value, PorterDuff.Mode defaultMode) {
    // Values not listed, including 0 and negatives, fall back to defaultMode, which may itself be
    // null.
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  /**
   * Mutable padding values: {@code a} start, {@code b} top, {@code c} end, {@code d} bottom.
   */
  public static final class c_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public c_2(int start, int top, int end, int bottom) {
      this.a = start;
      this.b = top;
      this.c = end;
      this.d = bottom;
    }

    /**
     * Each inset dispatch gets its own copy of the stored initial padding, so a listener's changes
     * never reach the stored values.
     */
    public c_2(c_2 other) {
      this.a = other.a;
      this.b = other.b;
      this.c = other.c;
      this.d = other.d;
    }
  }

  /**
   * Sets a window insets listener on {@code view} that passes the insets and a copy of the view's
   * initial padding to {@code listener}, then requests insets to be applied.
   *
   * @param view view from which we can get the default padding value.
   * @param listener that handles the work of updating the padding and/or consuming insets.
   * @see b_2
   */
  public static void a(View view, final b_2 listener) {
    // reading b0_2.a makes sure b0_2 is initialized before its nested helpers are used
    WeakHashMap<View, h0_2> viewMap = b0_2.a;
    // Padding is captured once, when the listener is installed; later padding changes made
    // elsewhere are overwritten on the next inset pass.
    final c_2 initialPadding = new c_2(
        b0_2.e_2.f(view),
        view.getPaddingTop(),
        b0_2.e_2.e(view),
        view.getPaddingBottom());
    b0_2.i_2.u(view, new r_2() {
      @Override
      public final k0_2 a(View view, k0_2 insets) {
        // A new copy is made per call so that adding insets always starts from the captured
        // padding.
        return listener.a(
            view, insets, new c_2(initialPadding));
      }
    });

    // Either calls b0_2.h_2.c right away, or defers the same call to the first attach through p_2.
    if (b0_2.g_2.b(view)) {
      b0_2.h_2.c(view);
    } else {
      view.addOnAttachStateChangeListener(new p_2());
    }
  }
}
