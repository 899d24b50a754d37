/*
 * Base binding type holding a header view, an avatar image view and a recycler view as final
 * fields, each supplied in that order by a concrete subclass's constructor; no observable fields
 * are declared.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXImageView;
import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public final MXView headerView;

  public final MXImageView avatarImage;

  public final MXRecyclerView listView;

  public ListHeaderBinding(Object _bindingComponent, View _root,
      MXView headerView, MXImageView avatarImage, MXRecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.headerView = headerView;
    this.avatarImage = avatarImage;
    this.listView = listView;
  }
}
