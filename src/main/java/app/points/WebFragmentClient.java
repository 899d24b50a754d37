/*
 * Keeps link navigation inside the same WebView and notifies the owning WebPageFragment when a
 * page finishes loading. Each intercepted URL is logged and loaded into the current view. When
 * loading completes and the fragment still has an activity, messages 11 and 256 are posted to its
 * handler with no delay.
 */
package app.points;

import android.webkit.WebView;

import com.jalbevel.ralbera.web.webview.CustomWebViewClient;

import app.util.Logger;

public final class WebFragmentClient extends CustomWebViewClient {

        public final WebPageFragment fragment;

        public WebFragmentClient(WebPageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.verbose("WebFragment", "url:" + url);
            // Returning true tells the WebView the app has handled the URL itself.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String title = view.getTitle(); //获取webview当前加载页面中的标题
            if (fragment.getActivity() != null) {
                if (fragment.handler != null) {
                    fragment.handler.sendEmptyMessageDelayed(11, 0);
                }
                if (fragment.handler != null) {
                    fragment.handler.sendEmptyMessageDelayed(256, 0);
                }
            }
        }
    }
