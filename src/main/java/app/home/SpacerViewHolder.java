/*
 * Fills a list row with one view pushed down by the status bar height. Only bindData does work;
 * onDataUpdated leaves the row alone.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.ModuleItemBean;
import com.dalvivia.base.view.baseview.MXView;

import app.core.AppContext;
import app.util.FileUtils;
import app.holder.BindingViewHolder;

public final class SpacerViewHolder extends BindingViewHolder<ViewDataBinding, ModuleItemBean> {

    public View spacer;
    public LinearLayout container;

    public SpacerViewHolder(Context context, LinearLayout container) {
        super(context, container);

        this.container = container;
        spacer = container.findViewById(R.id.statusbar_spacer);
    }

    @Override
    public final void bindData(ModuleItemBean data, int position) {
        if (container != null) {
            MXView view = new MXView(AppContext.appContext);
            // The cast needs spacer's parent to be a LinearLayout, or a ClassCastException escapes
            // bindData.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) spacer.getLayoutParams();
            // Margin is status bar height minus 29, e.g. 72 gives 43; spacer's own params object
            // is changed and then shared with the new view.
            layoutParams.topMargin = FileUtils.getStatusBarHeight(AppContext.appContext) - 29;
            view.setLayoutParams(layoutParams);
            // Clearing first keeps repeated binds from stacking views; the new view ends up as the
            // only child.
            container.removeAllViews();
            container.addView(view);
            spacer.invalidate();
        }
    }

    @Override
    public final void onDataUpdated(ModuleItemBean data, int position) {
    }
}
