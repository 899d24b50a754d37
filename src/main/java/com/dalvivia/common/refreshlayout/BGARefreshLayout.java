package com.dalvivia.common.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.refresh.RefreshViewHolder;
import scroll.ScrollingUtil;

/**
 * Pull-to-refresh and load-more around one content view. Pulling down at the top past the
 * threshold calls the delegate's onRefresh; pulling up at the bottom calls onLoadMore. The owner
 * ends them with endRefreshing / endLoadingMore.
 */
public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onRefresh(BGARefreshLayout refreshLayout);

        void onLoadMore();
    }

    public static final int STATUS_IDLE = 1;
    public static final int STATUS_PULL_DOWN = 2;
    public static final int STATUS_RELEASE_REFRESH = 3;
    public static final int STATUS_REFRESHING = 4;

    protected View normalView;
    protected WebView webView;
    protected ScrollView scrollView;
    protected AbsListView absListView;
    protected RecyclerView recyclerView;
    protected BGARefreshLayout stickyNavLayout;
    protected boolean loadingMore;
    protected int refreshStatus = STATUS_IDLE;
    protected View loadMoreFooterView;
    protected BGARefreshLayoutDelegate delegate;
    protected RefreshViewHolder refreshViewHolder;
    private final int touchSlop;
    private float downY = -1;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            setContentView(getChildAt(0));
        }
    }

    private void setContentView(View content) {
        if (content instanceof WebView) {
            webView = (WebView) content;
        } else if (content instanceof ScrollView) {
            scrollView = (ScrollView) content;
        } else if (content instanceof AbsListView) {
            absListView = (AbsListView) content;
        } else if (content instanceof RecyclerView) {
            recyclerView = (RecyclerView) content;
        } else if (content instanceof BGARefreshLayout) {
            stickyNavLayout = (BGARefreshLayout) content;
        } else {
            normalView = content;
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(RefreshViewHolder holder) {
        if (refreshViewHolder != null) {
            removeView(refreshViewHolder.headerView);
            removeView(refreshViewHolder.footerView);
        }
        refreshViewHolder = holder;
        addView(holder.headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(holder.footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadMoreFooterView = holder.footerView;
    }

    public boolean isContentAtTop() {
        return normalView != null
                || ScrollingUtil.isViewAtTop(webView)
                || ScrollingUtil.isViewAtTop(scrollView)
                || ScrollingUtil.isAbsListViewAtTop(absListView)
                || ScrollingUtil.isRecyclerViewAtTop(recyclerView)
                || (stickyNavLayout != null && stickyNavLayout.isContentAtTop());
    }

    public boolean shouldHandleLoadingMore() {
        if (loadingMore || refreshStatus == STATUS_REFRESHING || loadMoreFooterView == null || delegate == null) {
            return false;
        }
        if (normalView != null) {
            return true;
        } else if (ScrollingUtil.isWebViewAtBottom(webView) || ScrollingUtil.isScrollViewAtBottom(scrollView)) {
            return true;
        } else if (absListView != null) {
            return isAbsListViewAtBottom(absListView);
        } else if (recyclerView != null) {
            return isRecyclerViewAtBottom(recyclerView);
        } else if (stickyNavLayout != null) {
            return stickyNavLayout.shouldHandleLoadingMore();
        }
        return false;
    }

    public boolean isAbsListViewAtBottom(AbsListView listView) {
        return listView != null && !listView.canScrollVertically(1);
    }

    public boolean isRecyclerViewAtBottom(RecyclerView view) {
        return view != null && !view.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshStatus != STATUS_REFRESHING && refreshViewHolder != null && isContentAtTop()) {
                    pull(dy / 2);
                    return true;
                }
                if (dy < -touchSlop && shouldHandleLoadingMore()) {
                    beginLoadingMore();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshViewHolder == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pull((ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (refreshStatus == STATUS_RELEASE_REFRESH) {
                    beginRefreshing();
                } else if (refreshStatus == STATUS_PULL_DOWN) {
                    endRefreshing();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Shows how far the header is pulled: past three lines of its text a release refreshes.
     */
    private void pull(float pulled) {
        if (pulled > 0 && refreshStatus != STATUS_REFRESHING) {
            boolean release = pulled > refreshViewHolder.headerView.getTextSize() * 3;
            refreshStatus = release ? STATUS_RELEASE_REFRESH : STATUS_PULL_DOWN;
            refreshViewHolder.headerView.setText(release ? refreshViewHolder.releaseText : refreshViewHolder.pullDownText);
            refreshViewHolder.headerView.setVisibility(VISIBLE);
        } else if (refreshStatus == STATUS_RELEASE_REFRESH) {
            refreshStatus = STATUS_PULL_DOWN;
            refreshViewHolder.headerView.setText(refreshViewHolder.pullDownText);
        }
    }

    public void beginRefreshing() {
        refreshStatus = STATUS_REFRESHING;
        if (refreshViewHolder != null) {
            refreshViewHolder.headerView.setText(refreshViewHolder.refreshingText);
            refreshViewHolder.headerView.setVisibility(VISIBLE);
        }
        if (delegate != null) {
            delegate.onRefresh(this);
        }
    }

    public void endRefreshing() {
        refreshStatus = STATUS_IDLE;
        if (refreshViewHolder != null) {
            refreshViewHolder.headerView.setVisibility(GONE);
        }
    }

    public void beginLoadingMore() {
        loadingMore = true;
        if (loadMoreFooterView != null) {
            loadMoreFooterView.setVisibility(VISIBLE);
        }
        if (delegate != null) {
            delegate.onLoadMore();
        }
    }

    public void endLoadingMore() {
        loadingMore = false;
        if (loadMoreFooterView != null) {
            loadMoreFooterView.setVisibility(GONE);
        }
    }
}
