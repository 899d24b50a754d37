/*
 * Decides what a tap on a game room card does, reading the room from its holder at tap time so the
 * most recently bound room is used. Checks run in order: room status, settlement, context, login,
 * balance against the room's minimum, then VIP level. Only after all of them pass are the room
 * type and template code used to build a scheme URL and navigate. Most failed checks show a toast
 * and stop; a missing room or context returns silently.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import com.jalbevel.ralbera.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import app.base.SchemeManager;
import click.SafeClickListener;
import app.core.AppContext;
import toast.ToastUtil;
import app.user.UserManager;

public final class GameRoomClickListener extends SafeClickListener {
  public final GameRoomViewHolder owner;

  public GameRoomClickListener(GameRoomViewHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (owner.room == null) return;
    // Status 1 and 0 may enter; any other value falls through to the maintenance toast at the end.
    if (1 == owner.room.getRoomStatus() || owner.room.getRoomStatus() == 0) {
      // A settlement flag of 1 blocks entry even when the status allows it.
      if (owner.room.getSettlement() == 1) {
        Toast.makeText(AppContext.context, "房间结算中，请勿进入", Toast.LENGTH_SHORT).show();
        return;
      }
      if (owner.context == null) return;
      if (UserManager.getInstance().isLogin()) {
        long fields;
        // Coin rooms compare the star balance and all other types the starMoon balance; for
        // example star 50 against minCoin 100 shows the recharge toast and stops.
        if ("coin".equals(owner.room.getType())) {
          fields = UserManager.getInstance().userInfo.getPoints().getStar();
        } else {
          fields = UserManager.getInstance().userInfo.getPoints().getStarMoon();
        }
        if (fields < owner.room.getMinCoin()) {
          ToastUtil.show(AppContext.context, "不满足当前房间进入最小币数，请充值！");
        } else {
          UserInfoBean.LevelInfoBean levelInfoBean =
              UserManager.getInstance().userInfo.getLevelInfo();
          // Missing level info passes the VIP check; otherwise the user's level id must be at
          // least the room's lowest level id, so 3 against 5 fails.
          if (levelInfoBean == null || levelInfoBean.getLevelId() >= owner.room.getLowestLevelId()) {
            if ("coin".equals(owner.room.getType())) {
              String templateName = owner.room.getTemplateCode();
              // Coin rooms navigate only for the oneMachine template; moreMachine shows a toast
              // and any other template does nothing.
              if ("moreMachine".equals(templateName)) {
                ToastUtil.show(AppContext.context, "推币机，暂不支持合集跳转");
              } else if ("oneMachine".equals(templateName)) {
                Map<String, String> params = new HashMap<>();
                params.put("roomId", "" + owner.room.getRoomId());
                params.put("roomName", owner.room.getRoomName());
                params.put("multiple", "" + owner.room.getMultiple());
                params.put("videoUrl", owner.room.getVideoUrl());
                // The single-machine routes (coin, arc, fun) send position "0", while the arc
                // multi-machine route sends no position.
                params.put("position", "0");
                String schemetUrl =
                    SchemeManager.getInstance().buildSchemeUrl("coin", params);
                SchemeManager.getInstance().navigateUrl(owner.context, schemetUrl);
              }
            } else if ("doll".equals(owner.room.getType())) {
              // 娃娃机房间不做跳转
            } else if ("arc".equals(owner.room.getType())) {
              String templateName = owner.room.getTemplateCode();
              // Arc rooms route moreMachine to the arcls scheme and oneMachine to arc; any other
              // template does nothing.
              if ("moreMachine".equals(templateName)) {
                Map<String, String> params = new HashMap<>();
                params.put("roomId", "" + owner.room.getRoomId());
                params.put("roomName", owner.room.getRoomName());
                params.put("multiple", "" + owner.room.getMultiple());
                params.put("videoUrl", owner.room.getVideoUrl());
                String schemetUrl =
                    SchemeManager.getInstance()
                        .buildSchemeUrl("arcls", params);
                SchemeManager.getInstance().navigateUrl(owner.context, schemetUrl);
              } else if ("oneMachine".equals(templateName)) {
                Map<String, String> params = new HashMap<>();
                params.put("roomId", "" + owner.room.getRoomId());
                params.put("roomName", owner.room.getRoomName());
                params.put("multiple", "" + owner.room.getMultiple());
                params.put("videoUrl", owner.room.getVideoUrl());
                params.put("position", "0");
                String schemetUrl =
                    SchemeManager.getInstance().buildSchemeUrl("arc", params);
                SchemeManager.getInstance().navigateUrl(owner.context, schemetUrl);
              }
            } else if ("fun".equals(owner.room.getType())) {
              Map<String, String> params = new HashMap<>();
              params.put("roomId", "" + owner.room.getRoomId());
              params.put("roomName", owner.room.getRoomName());
              params.put("multiple", "" + owner.room.getMultiple());
              params.put("videoUrl", owner.room.getVideoUrl());
              params.put("position", "0");
              String schemetUrl =
                  SchemeManager.getInstance().buildSchemeUrl("fun", params);
              SchemeManager.getInstance().navigateUrl(owner.context, schemetUrl);

            } else {
              ToastUtil.show(AppContext.context, "当前房间暂不开放，请去其他房间畅玩！");
            }
          } else {
            ToastUtil.show(AppContext.context, "不满足当前房间进入最小VIP等级，请充值！");
          }
        }
      } else {
        // When the user is not logged in, a toast is shown and the login screen is opened.
        ToastUtil.show(AppContext.context, "登录已经过期，请重新登录！");
        SchemeManager.getInstance().openLogin();
      }
    } else {
      ToastUtil.show(AppContext.context, "房间正在维护中~", 0);
    }
  }
}
