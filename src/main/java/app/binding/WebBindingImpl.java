/*
 * Concrete web binding that maps two slots, the root WebHostLayout in slot 0 and the view with id
 * web in slot 1, and passes both straight into the base fields. Because the root is itself a
 * field, its tag is cleared through webHost rather than through a cast of slot 0. The constructor
 * then tags the root and invalidates, and the flag methods run the usual pending-rebind cycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.jalbevel.ralbera.web.WebHostLayout;
import com.jalbevel.ralbera.web.webview.ProgressWebView;

public final class WebBindingImpl extends WebBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.web, 1);
  }
  public long dirtyFlags = -1L;
  public WebBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private WebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (WebHostLayout) bindings[0]
        , (ProgressWebView) bindings[1]
        );
    this.webHost.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
