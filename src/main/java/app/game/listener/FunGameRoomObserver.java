/*
 * Applies an observed room detail to the fun game screen, then opens the room's message socket.
 * onChanged resets the activity's room state and stores the detail with gameState 2. It takes the
 * room's bet multiple and sets up the video player from saved preferences. It fills reconnectTip
 * for the user's seat and shows up to three onlooker avatars. Finally it replaces
 * activity.backupSocket with a new connection, and a null detail leaves everything untouched.
 */
package app.game.listener;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.core.AppContext;
import image.ImageLoader;
import screen.ScreenAdapter;
import app.util.Logger;
import app.util.PrefsUtils;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.FunGameActivity;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.tencent.live2.V2TXLiveDef;

import java.net.URI;
import java.util.List;

import app.net.AppConfigManager;
import socket.SocketClient;
import validation.DeviceUtils;

/**
 * 房间信息
 */
public final class FunGameRoomObserver implements Observer {
    private final FunGameActivity activity;

    public FunGameRoomObserver(FunGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        RoomDetailBean roomDetailBean = (RoomDetailBean) o;
        if (roomDetailBean != null) {
            Object lock = FunGameActivity.sLock;
            // roomDetail and gameState are assigned after resetRoomState, so they hold this
            // update's values.
            activity.resetRoomState();
            activity.roomDetail = roomDetailBean;
            activity.gameState = 2;
            // Here the multiple comes from the room, not from the seat. A value of zero or less
            // keeps the earlier betMultiple.
            if (roomDetailBean.getMultiple() > 0) {
                activity.betMultiple = activity.roomDetail.getMultiple();
            }
            if (activity.videoPlayer != null) {
                //设置视频播放地址
                String videoUrl = roomDetailBean.getVideoUrl();
                // With an empty URL the player keeps its earlier URI.
                if (!TextUtils.isEmpty(videoUrl)) {
                    String convertVideoUrl = DeviceUtils.formatUrl(videoUrl);
                    activity.videoPlayer.setUri(convertVideoUrl);
                }
                // Both preference keys default to true, which gives sound on and ScaleFill. The
                // full-screen key is the same one the arc game room observer reads.
                boolean voice = PrefsUtils.getBoolean(AppContext.context, "gameVoice", true);
                if (voice) {
                    activity.videoPlayer.unmute();
                } else {
                    activity.videoPlayer.mute();
                }
                boolean videoFullScreen = PrefsUtils.getBoolean(AppContext.context, "arcGameVideoFullScreen", true);
                if (videoFullScreen) {
                    activity.videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
                } else {
                    activity.videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                }
            }
            List<RoomDetailBean.PositionBean> position = activity.roomDetail.getPosition();
            // activity.position indexes the seat list. A missing or short list skips the seat
            // fields, the reconnectTip text and its click listener for this update.
            if (position != null && position.size() > activity.position) {
                RoomDetailBean.PositionBean positionBean = position.get(activity.position);
                activity.positionId = positionBean.getPositionId();
                activity.roomName = positionBean.getPositionName();

                int userId = positionBean.getCurrentUser().getUserId();
                if (activity.userInfo != null) {
                    int userId_ = activity.userInfo.getUserId();
                    // Only a positive id counts as an occupied seat. An id of 0 or below shows the
                    // start-game text.
                    if (userId != 0 && userId >= 0) {
                        if (userId_ == userId) {
                            // The user's own seat: settlement 1 shows the settling text. Otherwise
                            // the playing text shows, and weakHandler, when it exists, gets
                            // message 18 after 1000 ms.
                            if (positionBean.getSettlement() == 1) {
                                activity.reconnectTip.setText("结算中");
                            } else {
                                activity.reconnectTip.setText("游戏中");
                                if (activity.weakHandler != null) {
                                    activity.weakHandler.sendEmptyMessageDelayed(18, 1000);
                                }
                            }
                        } else {
                            // Someone else's seat: a positive queue size appends the count in
                            // brackets. For example, size 3 gives (3排队中), spanning indices 5 up to
                            // 11, drawn in #00B0FF at ScreenAdapter's scale(32).
                            if (positionBean.getQueueSize() > 0) {
                                String text = "开始排队\n(" + positionBean.getQueueSize() + "排队中)";
                                SpannableStringBuilder style = new SpannableStringBuilder(text);
                                try {
                                    int startIndex = text.indexOf("(");
                                    int endIndex = text.indexOf(")") + 1;
                                    style.setSpan(new AbsoluteSizeSpan(ScreenAdapter.getInstance().scale(32.0F)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#00B0FF")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    activity.reconnectTip.setText(style);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                activity.reconnectTip.setText("开始排队");
                            }
                        }
                    } else {
                        activity.reconnectTip.setText("开始游戏");
                    }
                }
                // The click listener is bound to this update's seat and is replaced on every
                // update that finds the seat.
                activity.reconnectTip.setOnClickListener(new FunGameSeatExitClickListener(activity, positionBean));
            }
            List<RoomDetailBean.OnLookersBean> onLookers = activity.roomDetail.getOnLookers();
            // Avatars fill figureDecoration, ivInsignia and ivAvatar in that order. With one
            // onlooker the last two are INVISIBLE, and the count text shows the full list size.
            if (onLookers != null && onLookers.size() > 0) {
                activity.funGameBinding.layoutFollower.setVisibility(View.VISIBLE);
                activity.funGameBinding.ivInsignia.setVisibility(onLookers.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                activity.funGameBinding.ivAvatar.setVisibility(onLookers.size() > 2 ? View.VISIBLE : View.INVISIBLE);
                for (int i = 0; i < onLookers.size(); i++) {
                    if (i > 2) break;
                    RoomDetailBean.OnLookersBean look = onLookers.get(i);
                    if (i == 0) {
                        ImageLoader.getInstance().load(AppContext.context, look.getAvatar(), activity.funGameBinding.figureDecoration, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
                    } else if (i == 1) {
                        ImageLoader.getInstance().load(AppContext.context, look.getAvatar(), activity.funGameBinding.ivInsignia, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
                    } else if (i == 2) {
                        ImageLoader.getInstance().load(AppContext.context, look.getAvatar(), activity.funGameBinding.ivAvatar, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
                    }
                }
                activity.funGameBinding.mtvNumId.setText(onLookers.size() + "人观看中...");
            } else {
                activity.funGameBinding.layoutFollower.setVisibility(View.GONE);
            }
            // The socket step runs only while gameState still holds 2 from the start of this call.
            if (2 != activity.gameState) {
                Logger.log(Log.WARN, "isGameReady =>false");
                return;
            }
            if (activity.userInfo != null) {
                // replace acts on the path literal before the base URL is joined in front. For
                // roomId 7 and userId 42 the result is the socket base followed by
                // /ws/message/7/42.
                String socketUrl = AppConfigManager.getInstance().getSocketUrl() + "/ws/message/{roomId}/{userId}"
                        .replace("{userId}", "" + activity.userInfo.getUserId()).replace("{roomId}", "" + activity.roomId);
                Logger.log(Log.VERBOSE, "openMessageSocket= socketUrl=>" + socketUrl);
                URI uri = URI.create(socketUrl);
                // A message socket from an earlier push is closed first. The new socket is stored on
                // the activity before connecting. connect returns at once, and a failure is only
                // logged.
                if (activity.backupSocket != null) {
                    activity.backupSocket.close();
                }
                NoOpSocketClient messageSocket = activity.backupSocket = new NoOpSocketClient(uri);
                try {
                    messageSocket.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
