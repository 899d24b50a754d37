/*
 * Applies a newly observed room detail to the arc game screen, then opens the room's message
 * socket. onChanged resets the activity's room state and stores the detail with gameState 2. It
 * sets up the video player from saved preferences, fills the status button for the user's seat,
 * and rebuilds the seat grid and onlooker avatars. Finally it replaces activity.secondarySocket
 * with a new connection. Every result is written into fields of the shared activity, and a null
 * value is ignored.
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
import androidx.recyclerview.widget.GridLayoutManager;

import app.core.AppContext;
import app.decor.GridSpacingItemDecoration;
import image.ImageLoader;
import screen.ScreenAdapter;
import app.util.Logger;
import app.util.PrefsUtils;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.tencent.live2.V2TXLiveDef;

import java.net.URI;
import java.util.List;

import app.net.AppConfigManager;
import socket.SocketClient;
import validation.DeviceUtils;

/**
 * 房间信息
 */
public final class ArcGameRoomObserver implements Observer {
    private final ArcGameActivity activity;

    public ArcGameRoomObserver(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        RoomDetailBean roomDetailBean = (RoomDetailBean) o;
        if (roomDetailBean == null) return;
        Object lock = ArcGameActivity.stateLock;
        // resetRoomState runs first, and roomDetail and gameState are assigned after it, so those
        // two fields hold this update's values.
        activity.resetRoomState();
        activity.roomDetail = roomDetailBean;
        activity.gameState = 2;
        if (activity.videoView != null) {
            //设置视频播放地址
            String videoUrl = roomDetailBean.getVideoUrl();
            // An empty URL leaves the player's earlier URI in place. Any other URL passes through
            // DeviceUtils.formatUrl before setUri.
            if (!TextUtils.isEmpty(videoUrl)) {
                String convertVideoUrl = DeviceUtils.formatUrl(videoUrl);
                activity.videoView.setUri(convertVideoUrl);
            }
            // Both preference keys default to true when never saved, which gives sound on and the
            // ScaleFill render mode.
            boolean voice = PrefsUtils.getBoolean(AppContext.context, "gameVoice", true);
            if (voice) {
                activity.videoView.unmute();
            } else {
                activity.videoView.mute();
            }
            boolean videoFullScreen = PrefsUtils.getBoolean(AppContext.context, "arcGameVideoFullScreen", true);
            if (videoFullScreen) {
                activity.videoView.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
            } else {
                activity.videoView.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
            }

            final String roomName = roomDetailBean.getRoomName();
            // Each room kind has its own seat threshold: rotation toggles when the seat index is
            // above 3, 1 or 4, depending on which name fragment matches. For example, seat 4 in a
            // 金币传说 room toggles and seat 3 does not. Only the first matching fragment is tested.
            if (roomName.contains("金币传说") && activity.position > 3) {
                activity.toggleVideoRotation();
            } else if (roomName.contains("幸运财神") && activity.position > 1) {
                activity.toggleVideoRotation();
            } else if (roomName.contains("炸弹小丑") && activity.position > 4) {
                activity.toggleVideoRotation();
            }
        }
        List<RoomDetailBean.PositionBean> position = activity.roomDetail.getPosition();
        // activity.position is the index into the seat list. When the list is missing or too
        // short, this update sets no seat fields, no status text and no click listener.
        if (position != null && position.size() > activity.position) {
            RoomDetailBean.PositionBean positionBean = position.get(activity.position);
            activity.positionId = positionBean.getPositionId();
            activity.roomName = positionBean.getPositionName();
            // A multiple of zero or less keeps the activity's earlier multiple.
            if (positionBean.getMultiple() > 0) {
                activity.multiple = positionBean.getMultiple();
            }
            int userId = positionBean.getCurrentUser().getUserId();
            UserInfoBean userInfo = activity.userInfo;
            if (userInfo != null) {
                int userId_ = userInfo.getUserId();
                // Together these tests accept only positive ids. An id of 0 or below means the
                // seat is free, so the button offers to start a game.
                if (userId != 0 && userId >= 0) {
                    if (userId_ == userId) {
                        // The seat belongs to this user. Settlement 1 shows the settling text. Any
                        // other value shows the playing text and posts message 18 to weakHandler
                        // after 1000 ms.
                        if (positionBean.getSettlement() == 1) {
                            activity.statusView.setText("结算中");
                        } else {
                            activity.statusView.setText("游戏中");
                            if (activity.weakHandler != null) {
                                activity.weakHandler.sendEmptyMessageDelayed(18, 1000);
                            }
                        }
                    } else {
                        // Another user holds the seat. A positive queue size adds the waiting
                        // count to the queue text, otherwise the plain queue text is shown.
                        if (positionBean.getQueueSize() > 0) {
                            String text = "开始排队\n(" + positionBean.getQueueSize() + "排队中)";
                            SpannableStringBuilder style = new SpannableStringBuilder(text);
                            try {
                                // Example: queue size 3 gives 开始排队, a newline, then (3排队中). Here (
                                // is at index 5 and ) at 10, so both spans cover 5 up to 11, the
                                // whole bracketed count, drawn at ScreenAdapter's scale(32) in
                                // #00B0FF.
                                int startIndex = text.indexOf("(");
                                int endIndex = text.indexOf(")") + 1;
                                style.setSpan(new AbsoluteSizeSpan(ScreenAdapter.getInstance().scale(32.0F)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                style.setSpan(new ForegroundColorSpan(Color.parseColor("#00B0FF")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                activity.statusView.setText(style);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            activity.statusView.setText("开始排队");
                        }
                    }
                } else {
                    activity.statusView.setText("开始游戏");
                }
            }
            // The listener is replaced on every update that finds the seat, bound to this update's
            // seat, even when userInfo is null and the text was left alone.
            activity.statusView.setOnClickListener(new ArcGameSeatExitClickListener(activity, positionBean));
        }
        int n = position == null ? 0 : position.size();
        // Up to 8 seats get one column each. From 9 seats on, the grid wraps at 4 columns, so 12
        // seats fill 3 rows. With no seats one column is used, since a span must be at least 1.
        if (n < 9) {
            GridLayoutManager layoutManager = new GridLayoutManager(AppContext.context, Math.max(n, 1));
            // The spacing decoration gets the same column count as the layout manager, so its gaps
            // line up with the grid.
            activity.arcGameBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(Math.max(n, 1),
                    AppContext.context.getResources().getDimensionPixelSize(R.dimen.margin_4),
                    false));
            activity.arcGameBinding.recyclerView.setLayoutManager(layoutManager);
            ArcGameActivity.PositionAdapter adapter = activity.new PositionAdapter(activity, roomDetailBean.getPosition());
            activity.arcGameBinding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(AppContext.context, 4);
            activity.arcGameBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, AppContext.context.getResources().getDimensionPixelSize(R.dimen.margin_4), false));
            activity.arcGameBinding.recyclerView.setLayoutManager(layoutManager);
            ArcGameActivity.PositionAdapter adapter = activity.new PositionAdapter(activity, roomDetailBean.getPosition());
            activity.arcGameBinding.recyclerView.setAdapter(adapter);
        }
        List<RoomDetailBean.OnLookersBean> onLookers = activity.roomDetail.getOnLookers();
        // Up to three avatars are shown: index 0 goes to avatarOne, 1 to avatarThree and 2 to
        // avatarTwo. With two onlookers avatarTwo is INVISIBLE and keeps its space. The count text
        // uses the full list size, so ten onlookers show three avatars and 10人观看中....
        if (onLookers != null && onLookers.size() > 0) {
            activity.arcGameBinding.layoutTwo.setVisibility(View.VISIBLE);
            activity.arcGameBinding.avatarThree.setVisibility(onLookers.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            activity.arcGameBinding.avatarTwo.setVisibility(onLookers.size() > 2 ? View.VISIBLE : View.INVISIBLE);
            for (int i = 0; i < onLookers.size(); i++) {
                if (i > 2) break;
                RoomDetailBean.OnLookersBean look = onLookers.get(i);
                if (i == 0) {
                    ImageLoader.getInstance().load(AppContext.context, look.getAvatar(), activity.arcGameBinding.avatarOne, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
                } else if (i == 1) {
                    ImageLoader.getInstance().load(AppContext.context, look.getAvatar(), activity.arcGameBinding.avatarThree, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
                } else if (i == 2) {
                    ImageLoader.getInstance().load(AppContext.context, look.getAvatar(), activity.arcGameBinding.avatarTwo, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
                }
            }
            activity.arcGameBinding.subtitleText.setText(onLookers.size() + "人观看中...");
        } else {
            activity.arcGameBinding.layoutTwo.setVisibility(View.GONE);
        }
        // The message socket opens only while gameState still reads 2, the value assigned at the
        // start of this call.
        if (2 != activity.gameState) {
            Logger.log(Log.WARN, "isGameReady =>false");
            return;
        }
        if (activity.userInfo != null) {
            // replace acts on the path literal before it is appended to the base URL. For roomId 7
            // and userId 42 the result is the socket base followed by /ws/message/7/42.
            String socketUrl = AppConfigManager.getInstance().getSocketUrl() + "/ws/message/{roomId}/{userId}"
                    .replace("{userId}", "" + activity.userInfo.getUserId()).replace("{roomId}", "" + activity.roomId);
            Logger.log(Log.VERBOSE, "openMessageSocket= socketUrl=>" + socketUrl);
            URI uri = URI.create(socketUrl);
            // A message socket from an earlier push is closed first. The new socket is stored
            // before connecting. connect returns at once, and a failure is only logged.
            if (activity.secondarySocket != null) {
                activity.secondarySocket.close();
            }
            SilentSocketClient messageSocket = activity.secondarySocket = new SilentSocketClient(uri);
            try {
                messageSocket.connect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
