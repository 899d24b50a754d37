/*
 * Applies a loaded RoomDetailBean to CoinGameActivity. It stores the detail, sets gameState to 2,
 * configures the video player from the room's stream URL and two stored preferences, and opens a
 * message socket for the room and the signed-in user. It then reads the first seat to show its
 * current player and pick the tip button's label, and fills up to three onlooker avatars and a
 * viewer count. A null emission is ignored, and the progress indicator stays up.
 */
package app.game.listener;

import com.jalbevel.ralbera.R;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jalbevel.ralbera.activity.CoinGameActivity;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.tencent.live2.V2TXLiveDef;

import java.net.URI;
import java.util.List;

import app.core.AppContext;
import validation.DeviceUtils;
import image.ImageLoader;
import screen.ScreenAdapter;
import app.util.Logger;
import app.util.PrefsUtils;
import app.net.AppConfigManager;
import socket.SocketClient;

public final class CoinGameRoomDetailObserver implements Observer<RoomDetailBean> {
    public final CoinGameActivity activity;

    public CoinGameRoomDetailObserver(CoinGameActivity coinGameActivity) {
        this.activity = coinGameActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(RoomDetailBean roomDetailBean) {
        if (roomDetailBean != null) {
            this.activity.dismissProgress();
            CoinGameActivity coinGameActivity = this.activity;
            coinGameActivity.roomDetail = roomDetailBean;
            coinGameActivity.gameState = 2;
            // A multiple of 0 or below keeps the activity's previous value.
            if (roomDetailBean.getMultiple() > 0) {
                this.activity.multiple = this.activity.roomDetail.getMultiple();
            }
            if (this.activity.videoPlayer != null) {
                String videoUrl = roomDetailBean.getVideoUrl();
                // An empty URL leaves the player's earlier URI in place; otherwise the URL passes
                // through DeviceUtils.formatUrl first.
                if (!TextUtils.isEmpty(videoUrl)) {
                    videoUrl = DeviceUtils.formatUrl(videoUrl);
                    this.activity.videoPlayer.setUri(videoUrl);
                }
                // gameVoice defaults to true, so sound is on unless the preference was stored as
                // false. coinGameVideoFullScreen defaults to false, which gives Fit mode.
                if (PrefsUtils.getBoolean(AppContext.context, "gameVoice", true)) {
                    this.activity.videoPlayer.unmute();
                } else {
                    this.activity.videoPlayer.mute();
                }
                if (PrefsUtils.getBoolean(AppContext.context, "coinGameVideoFullScreen", false)) {
                    this.activity.videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
                } else {
                    this.activity.videoPlayer.getPlayer().setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                }
            }
            // A new listener replaces the previous one on every emission.
            this.activity.tipView.setOnClickListener(new CoinGameStartClickListener(this.activity));
            if (2 != this.activity.gameState) {
                Logger.log(Logger.WARN, "isGameReady =>false");
            } else if (this.activity.userInfo != null) {
                // Method calls bind before +, so only the path template has its placeholders
                // replaced before it is appended to the socket base URL. With roomId 12 and userId
                // 345 the result is the base followed by "/ws/message/12/345".
                String replace = AppConfigManager.getInstance().getSocketUrl() + "/ws/message/{roomId}/{userId}".replace("{userId}", this.activity.userInfo.getUserId() + "").replace("{roomId}", this.activity.roomId + "");
                Logger.log(Logger.VERBOSE, "openMessageSocket= socketUrl=>" + replace);
                CoinGameActivity coinGameActivity2 = this.activity;
                // A message socket from an earlier emission is closed before it is replaced.
                if (coinGameActivity2.secondarySocket != null) {
                    coinGameActivity2.secondarySocket.close();
                }
                coinGameActivity2.secondarySocket = new CoinSocketClient(coinGameActivity2, URI.create(replace));
                // A failed connect is only printed, and secondarySocket stays assigned.
                try {
                    this.activity.secondarySocket.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only the first seat is read, and its positionId is stored on the activity.
            List<RoomDetailBean.PositionBean> position = this.activity.roomDetail.getPosition();
            if (position != null && position.size() > 0) {
                RoomDetailBean.PositionBean positionBean = position.get(0);
                this.activity.positionId = positionBean.getPositionId();
                if (positionBean.getCurrentUser() != null) {
                    String avatar = positionBean.getCurrentUser().getAvatar();
                    ImageLoader.getInstance().load(AppContext.context, avatar, this.activity.coinGameBinding.avatar, R.drawable.icon_default_header, R.drawable.icon_default_header);
                    ImageLoader.getInstance().load(AppContext.context, positionBean.getCurrentUser().getVipIconUrl(), this.activity.coinGameBinding.coverImage, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                    this.activity.coinGameBinding.followText.setText(positionBean.getCurrentUser().getNickName());
                    // A user id of 0 or below leaves the ID label with its previous text.
                    if (positionBean.getCurrentUser().getUserId() > 0) {
                        this.activity.coinGameBinding.fansText.setText("ID:" + positionBean.getCurrentUser().getUserId());
                    }
                    int userId = positionBean.getCurrentUser().getUserId();
                    if (this.activity.userInfo != null) {
                        int userId2 = this.activity.userInfo.getUserId();
                        // A label is chosen only when the viewer's userInfo exists. A seat id of 0
                        // or below gives the start-game text and the viewer's own id gives the
                        // in-game text. Otherwise a positive queue gives the queue text with the
                        // waiting count, and an empty queue gives the plain queue text.
                        if (userId == 0 || userId < 0) {
                            this.activity.tipView.setText("开始游戏");
                        } else if (userId2 == userId) {
                            this.activity.tipView.setText("游戏中");
                        } else if (positionBean.getQueueSize() > 0) {
                            String str2 = "开始排队\n(" + positionBean.getQueueSize() + "排队中)";
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
                            try {
                                // For a queue of 3 the text is 开始排队\n(3排队中), with "(" at index 5
                                // and ")" at 10, so both spans cover indexes 5 to 10 and the
                                // bracketed count is drawn at scaled size 32 in #00B0FF. Flag 34
                                // is Spanned.SPAN_INCLUSIVE_INCLUSIVE and flag 33 is
                                // SPAN_EXCLUSIVE_EXCLUSIVE.
                                int indexOf = str2.indexOf("(");
                                int indexOf2 = str2.indexOf(")");
                                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ScreenAdapter.getInstance().scale(32.0f)), indexOf, indexOf2 + 1, 34);
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00B0FF")), indexOf, indexOf2 + 1, 33);
                                this.activity.tipView.setText(spannableStringBuilder);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            this.activity.tipView.setText("开始排队");
                        }
                    }
                }
            }
            List onLookers = roomDetailBean.getOnLookers();
            // With no onlookers the whole block is hidden and the method returns early.
            if (onLookers == null || onLookers.size() <= 0) {
                this.activity.coinGameBinding.dataLayout.setVisibility(View.GONE);
                return;
            }
            this.activity.coinGameBinding.dataLayout.setVisibility(View.VISIBLE);
            // At most three onlooker avatars are shown
            int i = 0;
            while (true) {
                if (i >= onLookers.size()) {
                    break;
                } else if (i > 2) {
                    break;
                } else {
                    RoomDetailBean.OnLookersBean onLookersBean = (RoomDetailBean.OnLookersBean) onLookers.get(i);
                    // Avatar views left visible by an earlier emission are not hidden here, unlike
                    // in CoinGameRoomUpdateObserver, which hides all three first.
                    if (i == 0) {
                        ImageLoader.getInstance().load(AppContext.context, onLookersBean.getAvatar(), this.activity.coinGameBinding.avatarBorder, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                        this.activity.coinGameBinding.avatarBorder.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        ImageLoader.getInstance().load(AppContext.context, onLookersBean.getAvatar(), this.activity.coinGameBinding.vipAvatar, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                        this.activity.coinGameBinding.vipAvatar.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        ImageLoader.getInstance().load(AppContext.context, onLookersBean.getAvatar(), this.activity.coinGameBinding.badgeAvatar, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                        this.activity.coinGameBinding.badgeAvatar.setVisibility(View.VISIBLE);
                    }
                    i++;
                }
            }
            // The count uses the full list size, so five onlookers show three avatars and the text
            // 5人观看中....
            this.activity.coinGameBinding.likeText.setText(onLookers.size() + "人观看中...");
        }
    }
}
