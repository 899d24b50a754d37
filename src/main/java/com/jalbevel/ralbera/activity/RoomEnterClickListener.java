/*
 * Handles a tap on one seat in a room list. It runs a chain of guards: debounce, device status,
 * context, login, settlement and VIP level. Only if every guard passes does it build an "arc"
 * scheme URL from the room and seat data and navigate to it. Each failing guard shows a toast, or
 * opens login, and stops.
 */
package com.jalbevel.ralbera.activity;

import android.view.View;
import android.widget.Toast;

import click.SafeClickListener;

import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.jalbevel.ralbera.bean.UserInfoBean;

import app.base.SchemeManager;

import app.core.AppContext;

import app.user.UserManager;

import toast.ToastUtil;

import java.util.HashMap;

public final class RoomEnterClickListener extends SafeClickListener {
    /**
     * Holder whose context is used for navigation and whose activity's room detail supplies the
     * room-wide parameters.
     */
    public final ArcListRoomActivity.PositionViewHolder owner;
    /**
     * Seat index, passed on as the "position" parameter.
     */
    public final int positionIndex;
    public final RoomDetailBean.PositionBean position;

    @Override
    public final void onClick(View v) {
        if (isFastClick()) return;

        // Only status 1 gets past these two checks. For example, status 2 shows the maintenance
        // toast here, and 0 shows the offline toast below.
        if (1 != position.getDeviceStatus() && 0 != position.getDeviceStatus()) {
            ToastUtil.show(AppContext.context, "房间正在维护中~", Toast.LENGTH_SHORT);
            return;
        }

        if (0 == position.getDeviceStatus()) {
            ToastUtil.show(AppContext.context, "房间已经下线，请联系客服~", Toast.LENGTH_SHORT);
            return;
        }

        if (owner.context == null) {
            return;
        }

        boolean isLogin = UserManager.getInstance().isLogin();
        if (!isLogin) {
            ToastUtil.show(AppContext.context, "登录已经过期，请重新登录！");
            SchemeManager.getInstance().openLogin();
            return;
        }

        if (1 == position.getSettlement()) {
            ToastUtil.show(AppContext.context, "房间结算中，请勿进入", Toast.LENGTH_SHORT);
            return;
        }

        UserInfoBean.LevelInfoBean levelInfo = UserManager.getInstance().userInfo.getLevelInfo();
        // A null level info skips this check. For example, level 3 against a lowest level of 5 is
        // blocked, while 5 against 5 passes.
        if (levelInfo != null && levelInfo.getLevelId() < position.getLowestLevelId()) {
            ToastUtil.show(AppContext.context, "不满足当前房间进入最小VIP等级，请充值！");
            return;
        }

        // Every value is stored as a string, with numbers turned into text by concatenation,
        // before the URL is built.
        HashMap params = new HashMap();
        params.put("roomId", "" + owner.activity.roomDetail.getRoomId());
        params.put("roomName", owner.activity.roomDetail.getRoomName());
        params.put("multiple", "" + position.getMultiple());
        params.put("videoUrl", owner.activity.roomDetail.getVideoUrl());
        params.put("position", "" + positionIndex);//标记用户处于房间哪个位置上
        params.put("positionId", "" + position.getPositionId());
        String schemeUrl = SchemeManager.getInstance().buildSchemeUrl("arc", params);
        SchemeManager.getInstance().navigateUrl(owner.context, schemeUrl);
    }

    public RoomEnterClickListener(ArcListRoomActivity.PositionViewHolder owner, RoomDetailBean.PositionBean position, int positionIndex) {
        super();
        this.owner = owner;
        this.position = position;
        this.positionIndex = positionIndex;
    }
}
