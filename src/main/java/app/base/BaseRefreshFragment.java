/*
 * Base fragment for pull-to-refresh screens. It inflates a data-binding layout under a transparent
 * immersive status bar, and it sends loading and refresh-end requests as messages to a
 * LoadingHandler made in onInit. The loading dialog is one static field shared by every instance,
 * and that handler shows and hides it. refreshLayout is not assigned in this class, so the refresh
 * hooks and the pause, resume and destroy steps act on it only once it is set.
 */
package app.base;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dalvivia.common.refreshlayout.BGARefreshLayout;
import com.gyf.immersionbar.ImmersionBar;

import base.BaseFragment;
import app.dialog.LoadingDialog;
import app.util.Logger;
import app.util.WeakHandler;

public abstract class BaseRefreshFragment<D extends ViewDataBinding> extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    public ViewDataBinding binding;
    public BGARefreshLayout refreshLayout;
    public String tag = getClass().getSimpleName();


    /**
     * Static, so the onDestroy of any instance tears down a dialog that another fragment may still
     * be showing.
     */
    public static LoadingDialog loadingDialog;
    public LoadingHandler handler;
    public WeakHandler weakHandler;

    @Override
    public void onInit() {
        // The same fragment serves as both the handler's direct reference and its weak target.
        handler = new LoadingHandler(this, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 初始化状态栏
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.keyboardEnable(true);
        bar.init();

        // A layout id of 0 skips inflation and returns the rootView left by the base class.
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            if (binding != null)
                rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog.release();
            loadingDialog = null;
        }

        if (handler != null) {
            handler.removeMessages(MSG_HIDE_LOADING);
            handler.removeMessages(MSG_SHOW_LOADING);
            handler = null;
        }
        if (hostContext != null) {
            hostContext = null;
        }
        if (baseActivity != null) {
            baseActivity = null;
        }
        if (refreshLayout != null) {
            refreshLayout.removeAllViews();
            refreshLayout = null;
        }
    }

    /**
     * LoadingHandler switches on these two codes and on 256, which ends a refresh.
     */
    static final int MSG_SHOW_LOADING = 2457;
    static final int MSG_HIDE_LOADING = 2456;

    /**
     * 菊花加载
     */
    public final void showLoading(String msg) {
        // Pending show requests are dropped first, so calls made within 100 ms collapse into one:
        // showLoading("a") then showLoading("b") shows only "b". The text of a dialog that already
        // exists is not changed. Does nothing before onInit or after onDestroy, while handler is
        // null.
        if (handler != null) {
            handler.removeMessages(MSG_SHOW_LOADING);
            Message msgs = new Message();
            msgs.what = MSG_SHOW_LOADING;
            msgs.obj = msg;
            handler.sendMessageDelayed(msgs, 100);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(BGARefreshLayout refreshLayout) {
        //下来刷新,加载数据
        Logger.log(Logger.VERBOSE, "下来刷新，加载数据");
        if (handler != null) {
            // Ends the refresh animation about two seconds later through LoadingHandler.
            handler.sendEmptyMessageDelayed(256, 2000);
        }
    }

    @Override
    public void onLoadMore() {
        Logger.log(Logger.VERBOSE, "加载更多数据");
        //上拉加载更多数据
        if (refreshLayout != null) {
            refreshLayout.endLoadingMore();//上拉加载更多
        }
    }

    @Override
    public boolean handleKeyEvent(KeyEvent event) {
        return super.handleKeyEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshLayout != null)
            refreshLayout.endRefreshing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers this fragment for the onRefresh and onLoadMore callbacks on every resume.
        if (refreshLayout != null)
            refreshLayout.setDelegate(this);
    }

}
