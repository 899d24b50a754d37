package app.game.listener;

import android.webkit.WebView;

import com.jalbevel.ralbera.web.webview.CustomWebChromeClient;

public final class WebViewChromeClient extends CustomWebChromeClient {
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
