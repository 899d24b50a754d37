package scroll;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll position checks for the content views of BGARefreshLayout.
 */
public final class ScrollingUtil {
    private ScrollingUtil() {
    }

    public static boolean isViewAtTop(View view) {
        return view != null && !view.canScrollVertically(-1);
    }

    public static boolean isAbsListViewAtTop(AbsListView absListView) {
        return isViewAtTop(absListView);
    }

    public static boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        return isViewAtTop(recyclerView);
    }

    public static boolean isWebViewAtBottom(WebView webView) {
        return webView != null && !webView.canScrollVertically(1);
    }

    public static boolean isScrollViewAtBottom(ScrollView scrollView) {
        return scrollView != null && !scrollView.canScrollVertically(1);
    }
}
