/*
 * Chrome client whose title callback only forwards to CustomWebChromeClient and adds nothing of
 * its own.
 */
package app.game.listener;

import android.webkit.WebView;

import com.jalbevel.ralbera.web.webview.CustomWebChromeClient;

public final class DefaultTitleChromeClient extends CustomWebChromeClient {
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
