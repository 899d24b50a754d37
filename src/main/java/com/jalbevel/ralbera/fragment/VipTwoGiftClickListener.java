/*
 * Handles taps on a gift node's claim button in the VipTwo progress list and picks one of three
 * outcomes from the node's status fields. A node already claimed (reward status 1) or not yet
 * reached (progress status 0) only shows a toast. Any other node sends a claim request keyed by
 * its progress node id, and ProgressRewardCallback receives the owning fragment and the node so it
 * can handle the reply.
 */
package com.jalbevel.ralbera.fragment;

import okhttp3.RequestBody;

import android.view.View;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.ProgressNodeBean;
import com.jalbevel.ralbera.network.RequestApi;

import app.net.AppConfigManager;
import app.points.ProgressRewardCallback;
import adapter.RechargeCalendarAdapter;
import app.core.AppContext;
import toast.ToastUtil;

import java.util.HashMap;
import java.util.Objects;

public final class VipTwoGiftClickListener implements RechargeCalendarAdapter.OnItemChildClickListener {
    public final VipTwoFragment owner;

    @Override
    public final void onItemChildClick(RechargeCalendarAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data list, whose items must be
        // ProgressNodeBean or the cast throws.
        ProgressNodeBean bean = (ProgressNodeBean) adapter.data.get(position);
        // Taps on any other child view of the item do nothing.
        if (view.getId() == R.id.tv_claim) {
            //已领取
            if (bean.getRewardStatus() == 1) {
                ToastUtil.show(AppContext.context, "该宝箱已领取");
            } else if (bean.getProgressStatus() == 0) {
                ToastUtil.show(AppContext.context, "玩家箱内有" + bean.getCoin() + "星钻,累计购买" + bean.getTitle() + "可领" + bean.getCoin() + "星钻");
            } else {
                VipTwoFragment fragment = owner;
                int pageIndex = VipTwoFragment.pageIndex;
                // Throws before any request is built if the listener was created with a null
                // fragment.
                Objects.requireNonNull(fragment);
                HashMap<String, Object> params = new HashMap<>();
                params.put("progressNodeId", bean.getProgressNodeId());
                RequestBody requestBody = AppConfigManager.getInstance().createJsonBody(params);
                RequestApi.getInstance().getCalendarGift(requestBody).enqueue(new ProgressRewardCallback(fragment, bean));
            }
        }
    }

    public VipTwoGiftClickListener(VipTwoFragment owner) {
        this.owner = owner;
    }
}
