package app.game.listener;

import android.webkit.WebView;

import com.jalbevel.ralbera.web.webview.CustomWebViewClient;

/**
 * Web view client of the game screens' chat page: links open in the same web view.
 */
public final class GameWebViewClient extends CustomWebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
