/*
 * Base binding for a web page layout framed in a card, holding six final references: a card, a web
 * host layout, a subtitle text, an overlay view, a progress web view and the relative-layout root.
 * Subclasses look the views up and pass them in order, and nothing is bound from data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.dalvivia.base.view.baseview.MXCardView card;

  @NonNull
  public final com.jalbevel.ralbera.web.WebHostLayout webHost;

  @NonNull
  public final com.dalvivia.common.view.MgTypeFacesTextView subtitle;

  @NonNull
  public final com.dalvivia.base.view.baseview.MXView overlay;

  @NonNull
  public final com.jalbevel.ralbera.web.webview.ProgressWebView webView;

  @NonNull
  public final com.dalvivia.base.view.baseview.MXRelativeLayout root;

  public WebViewBaseBinding(Object _bindingComponent, View _root, com.dalvivia.base.view.baseview.MXCardView card, com.jalbevel.ralbera.web.WebHostLayout webHost, com.dalvivia.common.view.MgTypeFacesTextView subtitle, com.dalvivia.base.view.baseview.MXView overlay, com.jalbevel.ralbera.web.webview.ProgressWebView webView, com.dalvivia.base.view.baseview.MXRelativeLayout root) {
    // No observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.webHost = webHost;
    this.subtitle = subtitle;
    this.overlay = overlay;
    this.webView = webView;
    this.root = root;
  }
}
