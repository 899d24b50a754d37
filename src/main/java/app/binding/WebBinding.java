/*
 * Base binding type holding a web host layout and a progress web view as final fields, both
 * supplied by a subclass; no observable fields are declared.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalbevel.ralbera.web.WebHostLayout;
import com.jalbevel.ralbera.web.webview.ProgressWebView;

public abstract class WebBinding extends ViewDataBinding {
  public final WebHostLayout webHost;

  public final ProgressWebView webView;

  public WebBinding(Object _bindingComponent, View _root,
      WebHostLayout webHost, ProgressWebView webView) {
    super(_bindingComponent, _root, 0);
    this.webHost = webHost;
    this.webView = webView;
  }
}
