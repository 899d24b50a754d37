/*
 * Binds a six-slot web page layout to WebViewBaseBinding and passes every slot on: slot 1 as card,
 * 3 as webHost, 2 as subtitle, 5 as overlay, 4 as webView and 0 as root. It then clears the root's
 * tag, registers itself on the root and marks itself dirty; executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class WebViewBinding extends WebViewBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.cv_content, 1);
    VIEWS_WITH_IDS.put(R.id.tv_title, 2);
    VIEWS_WITH_IDS.put(R.id.rl_web_view_refresh, 3);
    VIEWS_WITH_IDS.put(R.id.web, 4);
    VIEWS_WITH_IDS.put(R.id.v_close, 5);
  }
  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids in VIEWS_WITH_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dalvivia.base.view.baseview.MXCardView) bindings[1]
        , (com.jalbevel.ralbera.web.WebHostLayout) bindings[3]
        , (com.dalvivia.common.view.MgTypeFacesTextView) bindings[2]
        , (com.dalvivia.base.view.baseview.MXView) bindings[5]
        , (com.jalbevel.ralbera.web.webview.ProgressWebView) bindings[4]
        , (com.dalvivia.base.view.baseview.MXRelativeLayout) bindings[0]
        );
    // this.root is the base-class field from slot 0, which is not the View parameter named root
    // used on the next line.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Queues a rebind pass; hasPendingBindings stays true until it runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

}
