package com.google.android.material.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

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
     * @param insets The current {@link WindowInsetsCompat} insets.
     * @param padding A mutable {@link c_2} copy of the view's initial padding. Mutate its fields
     *     to change the view's padding.
     * @return An {@link WindowInsetsCompat} instance, possibly with changes in insets consumed.
     */
    WindowInsetsCompat a(View view, WindowInsetsCompat insets, c_2 padding);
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
  public static ViewOverlayImpl d(View view) {
    ViewGroup contentRoot = c(view);
    // A new overlay object is built on every call, even for the same root.
    return contentRoot == null ? null : new ViewOverlayApi18(contentRoot);
  }

  /**
   * Return sum elevation of all ancestors. This ignores elevation of this view itself.
   *
   * @param view The view whose ancestors are summed.
   * @return float total elevation of the ancestors.
   */

  public static float e(View view) {
    // The walk stops at the first parent that is not a View, so a view without View ancestors
    // gives 0.
    float sum = 0;
    for (ViewParent logicalParent = view.getParent(); logicalParent instanceof View;
        logicalParent = logicalParent.getParent()) {
      View logicalParentView = (View) logicalParent;
      sum += ViewCompat.getElevation(logicalParentView);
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
    // Any direction other than RTL, including an unresolved one, counts as left to right.
    return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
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
    // Padding is captured once, when the listener is installed; later padding changes made
    // elsewhere are overwritten on the next inset pass.
    final c_2 initialPadding = new c_2(
        ViewCompat.getPaddingStart(view),
        view.getPaddingTop(),
        ViewCompat.getPaddingEnd(view),
        view.getPaddingBottom());
    ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
      @Override
      public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // A new copy is made per call so that adding insets always starts from the captured
        // padding.
        return listener.a(
            view, insets, new c_2(initialPadding));
      }
    });

    // Either requests insets right away, or defers the same call to the first attach through p_2.
    if (ViewCompat.isAttachedToWindow(view)) {
      ViewCompat.requestApplyInsets(view);
    } else {
      view.addOnAttachStateChangeListener(new p_2());
    }
  }
}
