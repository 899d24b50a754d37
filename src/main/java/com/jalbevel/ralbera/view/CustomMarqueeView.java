/*
 * Marquee view whose item views are LinearLayouts while the data type E stays open; the
 * one-argument constructor passes null attributes, and clearViews only defers to the parent.
 */
package com.jalbevel.ralbera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jalbevel.ralbera.view.marqueen.MarqueeView;

public class CustomMarqueeView<E> extends MarqueeView<LinearLayout, E> {

  public CustomMarqueeView(Context context) {
    this(context, null);
  }

  public CustomMarqueeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public final void clearViews() {
    super.clearViews();
  }

}
