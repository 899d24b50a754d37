/*
 * Adapts BGARefreshLayout's pull-to-refresh and load-more checks so that a ProgressWebView counts
 * as at the top only when its own overscroll tracking says so. Both checks test the candidate
 * content views in a fixed order, and the first match decides. A non-null normal view makes both
 * checks return true.
 */
package com.jalbevel.ralbera.web;

import android.content.Context;
import android.util.AttributeSet;

import com.jalbevel.ralbera.web.webview.ProgressWebView;
import com.dalvivia.common.refreshlayout.BGARefreshLayout;

import scroll.ScrollingUtil;

public class WebHostLayout extends BGARefreshLayout {
    public WebHostLayout(Context context) {
        super(context);
    }

    public WebHostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isContentAtTop() {
        // A normal view is always treated as being at the top, so it can always be pulled to
        // refresh.
        if (normalView != null){
            return true;
        } else if (ScrollingUtil.isViewAtTop(webView)){
            if (webView instanceof ProgressWebView){
                return ((ProgressWebView) webView).isTop();
            } else {
                return true;
            }
        } else if (ScrollingUtil.isViewAtTop(scrollView)){
            return true;
        } else if (ScrollingUtil.isAbsListViewAtTop(absListView)){
            return true;
        } else if (ScrollingUtil.isRecyclerViewAtTop(recyclerView)) {
            return true;
        }else if (ScrollingUtil.isViewAtTop(stickyNavLayout) && stickyNavLayout.isContentAtTop()){
            return true;
        }
        return false;
    }

    @Override
    public final boolean shouldHandleLoadingMore() {
        // No load-more starts while one is running, when refreshStatus equals 4, or when there is
        // no footer view or delegate.
        if (loadingMore || refreshStatus == 4 || loadMoreFooterView == null || delegate == null) {
            return false;
        }
        if (normalView != null){
            return true;
        } else if (ScrollingUtil.isWebViewAtBottom(webView)){
            return true;
        } else if (ScrollingUtil.isScrollViewAtBottom(scrollView)){
            return true;
        } else if (absListView != null){
            return isAbsListViewAtBottom(absListView);
        } else if (recyclerView != null){
            return isRecyclerViewAtBottom(recyclerView);
        } else if (stickyNavLayout != null){
            return stickyNavLayout.shouldHandleLoadingMore();
        }
        return false;
    }
}
