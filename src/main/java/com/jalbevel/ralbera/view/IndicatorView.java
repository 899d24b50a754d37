/*
 * Row of TextView tabs, each with a text color and a top icon, where one child is drawn as
 * selected. The lists of colors and icon ids are indexed by child position, and selectedIndex
 * records the highlighted child. A tap only reports its index to itemClickListener; the highlight
 * moves only when the owner then calls selectItem, which restyles the old child as normal and the
 * new one as selected. itemCount must be set above zero by the owner, or selectItem does nothing.
 */
package com.jalbevel.ralbera.view;

import com.jalbevel.ralbera.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvivia.base.view.baseview.MXLinearLayout;

import java.util.List;

import screen.ScreenAdapter;

import app.util.ScreenUtils;

public class IndicatorView extends MXLinearLayout implements View.OnClickListener {
    public Context context;
    public int itemCount = 0;
    public List<String> normalColors;
    public List<Integer> normalIconIds;
    public int normalColorRes = R.color.indicator_normal_text;
    public com.jalbevel.ralbera.view.IndicatorView.OnItemClickListener itemClickListener;
    public int selectedIndex = 0;
    public List<String> selectedColors;
    public List<Integer> selectedIconIds;
    public int selectedColorRes = R.color.indicator_selected_text;
    public float textSize = 12.0f;
    public int iconSize = 70;

    public IndicatorView(Context context) {
        super(context, null);
        this.initDisplayMetrics();
        this.context = context;
    }

    private void setItemsChange(int position) {
        // Positions above 4 are ignored, so only the first five children, indexes 0 to 4, can
        // become selected.
        if (position <= 4) {
            try {
                if (selectedIndex != position) {
                    TextView tv1 = (TextView) this.getChildAt(selectedIndex);
                    try {
                        // Entries are color strings for Color.parseColor, such as "#FF0000"; a
                        // malformed or missing entry makes it throw, and the resource color is
                        // used instead.
                        tv1.setTextColor(Color.parseColor(this.normalColors.get(selectedIndex)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        tv1.setTextColor(ScreenUtils.getColor2(normalColorRes));
                    }

                    tv1.setTypeface(Typeface.DEFAULT);
                    // setCompoundDrawables draws the drawable at its existing bounds, which is why
                    // createIconDrawable sets them before returning.
                    tv1.setCompoundDrawables(null, createIconDrawable(false, normalIconIds.get(selectedIndex), selectedIconIds.get(selectedIndex)), null, null);

                    // selectedIndex changes before the new child is styled, so the lists below are
                    // read at the new position.
                    selectedIndex = position;

                    TextView tv2 = (TextView) this.getChildAt(position);
                    try {
                        tv2.setTextColor(Color.parseColor(selectedColors.get(selectedIndex)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        tv2.setTextColor(ScreenUtils.getColor2(selectedColorRes));
                    }
                    tv2.setTypeface(Typeface.DEFAULT_BOLD);
                    tv2.setCompoundDrawables(null, createIconDrawable(true, normalIconIds.get(selectedIndex), selectedIconIds.get(selectedIndex)), null, null);

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final Drawable createIconDrawable(boolean selected, int normalIconId, int selectedIconId) {
        // The base size of 70 is scaled to the current screen, and the bounds are a square
        // starting at 0,0.
        int iconSizeFit = ScreenAdapter.getInstance().scale(iconSize);
        Drawable drawable = context.getResources().getDrawable(selected ? selectedIconId : normalIconId);
        drawable.setBounds(new Rect(0, 0, iconSizeFit, iconSizeFit));
        return drawable;
    }

    public final void initDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
    }

    public final void selectItem(int position) {
        if (itemCount > 0) {
            setItemsChange(position);
        }
    }

    @Override
    public final void onClick(View v) {
        // Finds the clicked child's index; a tap on the already selected child is not reported,
        // and the listener's boolean result is ignored.
        int i;
        int count = this.getChildCount();
        for (i = 0; i < count; ++i) {
            if (v == this.getChildAt(i)) {
                if (selectedIndex != i) {
                    itemClickListener.onItemClickListener(i);
                }
                return;
            }
        }
    }

    public interface OnItemClickListener {
        boolean onItemClickListener(int i);
    }

    /**
     * Unlike the one-argument constructor, this one also applies the indicator background.
     */
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initDisplayMetrics();
        this.context = context;
        this.setBackgroundResource(R.drawable.layout_indicator_bg);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
