/*
 * Reacts to each page title from the WebView by posting message 11, with no delay, to
 * WebPageFragment's handler, which copies webView.getTitle() into the subtitle. Nothing is posted
 * while the fragment is detached or its handler is still null.
 */
package app.points;

import android.app.Activity;
import android.webkit.WebView;

import com.jalbevel.ralbera.web.webview.CustomWebChromeClient;

public final class WebChromeClientImpl extends CustomWebChromeClient {
    public final WebPageFragment pageFragment;

    public WebChromeClientImpl(WebPageFragment webPageFragment) {
        this.pageFragment = webPageFragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Activity activity = pageFragment.getActivity();
        if (activity != null) {
            if (pageFragment.handler != null) {
                pageFragment.handler.sendEmptyMessageDelayed(11, 0);
            }
        }
     }
}
