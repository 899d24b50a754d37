/*
 * Base binding for a pull-to-refresh list screen that keeps five final view references: the
 * relative-layout root, the refresh layout, the recycler view and two text views. A subclass
 * supplies them in constructor order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.dalvivia.base.view.baseview.MXRelativeLayout root;

  @NonNull
  public final com.dalvivia.common.refreshlayout.BGARefreshLayout refreshLayout;

  @NonNull
  public final com.dalvivia.base.view.baseview.MXRecyclerView recyclerView;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView emptyText;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView loadingText;

  public RefreshBaseBinding(Object _bindingComponent, View _root, com.dalvivia.base.view.baseview.MXRelativeLayout root, com.dalvivia.common.refreshlayout.BGARefreshLayout refreshLayout, com.dalvivia.base.view.baseview.MXRecyclerView recyclerView, com.dalvivia.common.view.MgTypeFacesTextView emptyText, com.dalvivia.common.view.MgTypeFacesTextView loadingText) {
    // Zero observable local fields, so this base never listens for data changes.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.loadingText = loadingText;
  }
}
