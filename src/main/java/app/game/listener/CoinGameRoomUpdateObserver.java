/*
 * Refreshes CoinGameActivity when an updated RoomDetailBean arrives, and does nothing unless both
 * the bean and the viewer's userInfo exist. It redraws the first seat's player, then drives the
 * activity's weakHandler: message 2 when the viewer holds the seat, otherwise a delayed message 3
 * whose delay depends on the queue. It hides all three onlooker avatars before refilling up to
 * three, then shows the total viewer count.
 */
package app.game.listener;

import com.jalbevel.ralbera.R;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jalbevel.ralbera.activity.CoinGameActivity;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.jalbevel.ralbera.bean.UserInfoBean;

import java.util.List;

import app.core.AppContext;
import image.ImageLoader;
import screen.ScreenAdapter;

public final class CoinGameRoomUpdateObserver implements Observer<RoomDetailBean> {
    public final CoinGameActivity activity;

    public CoinGameRoomUpdateObserver(CoinGameActivity coinGameActivity) {
        this.activity = coinGameActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(RoomDetailBean roomDetailBean) {
        CoinGameActivity coinGameActivity = this.activity;
        if (roomDetailBean != null && coinGameActivity.userInfo != null) {
            List<RoomDetailBean.PositionBean> position = roomDetailBean.getPosition();
            if (position != null && position.size() > 0) {
                RoomDetailBean.PositionBean positionBean = position.get(0);
                if (positionBean.getCurrentUser() != null) {
                    String avatar = positionBean.getCurrentUser().getAvatar();
                    ImageLoader.getInstance().load(AppContext.context, avatar, coinGameActivity.coinGameBinding.avatar, R.drawable.icon_default_header, R.drawable.icon_default_header);
                    ImageLoader.getInstance().load(AppContext.context, positionBean.getCurrentUser().getVipIconUrl(), coinGameActivity.coinGameBinding.coverImage, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                    coinGameActivity.coinGameBinding.followText.setText(positionBean.getCurrentUser().getNickName());
                    // Only a positive id updates the ID label; otherwise it keeps its old text.
                    if (positionBean.getCurrentUser().getUserId() > 0) {
                        coinGameActivity.coinGameBinding.fansText.setText("ID:" + positionBean.getCurrentUser().getUserId());
                    }
                    int userId = positionBean.getCurrentUser().getUserId();
                    UserInfoBean userInfo = coinGameActivity.userInfo;
                    if (userInfo != null) {
                        // When the viewer holds the seat, message 2 is sent at once and any
                        // pending message 3 is dropped so it cannot fire afterwards.
                        if (userId == userInfo.getUserId()) {
                            coinGameActivity.weakHandler.sendEmptyMessage(2);
                            coinGameActivity.weakHandler.removeMessages(3);
                        } else {
                            // Removing message 3 before rescheduling keeps at most one pending, so
                            // repeated updates restart its delay instead of stacking it.
                            coinGameActivity.weakHandler.removeMessages(3);
                            // An occupied seat with a queue sets gameState to 5, schedules message
                            // 3 after 1000 ms and shows the cancel-queue text. A seat id of 0 with
                            // a queue of 4, or any seat with an empty queue, takes the 300 ms
                            // branch and leaves the label and gameState unchanged.
                            if (userId != 0 && positionBean.getQueueSize() > 0) {
                                coinGameActivity.gameState = 5;
                                coinGameActivity.weakHandler.sendEmptyMessageDelayed(3, 1000L);
                                String str = "取消排队\n(" + positionBean.getQueueSize() + "排队中)";
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                                try {
                                    int indexOf = str.indexOf("(");
                                    int indexOf2 = str.indexOf(")");
                                    // As in CoinGameRoomDetailObserver, the spans cover the
                                    // bracketed count from "(" through ")". For a queue of 4 that
                                    // is indexes 5 to 10 of 取消排队\n(4排队中).
                                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ScreenAdapter.getInstance().scale(32.0f)), indexOf, indexOf2 + 1, 34);
                                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00B0FF")), indexOf, indexOf2 + 1, 33);
                                    coinGameActivity.tipView.setText(spannableStringBuilder);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                coinGameActivity.weakHandler.sendEmptyMessageDelayed(3, 300L);
                            }
                        }
                    }
                }
            }
            List onLookers = roomDetailBean.getOnLookers();
            // With no onlookers the block is hidden and the method returns; the avatar views keep
            // their old visibility inside the hidden layout.
            if (onLookers == null || onLookers.size() <= 0) {
                coinGameActivity.coinGameBinding.dataLayout.setVisibility(View.GONE);
                return;
            }
            coinGameActivity.coinGameBinding.dataLayout.setVisibility(View.VISIBLE);
            // Hiding all three first means a shrinking list leaves no stale avatars; with two
            // onlookers, badgeAvatar stays hidden.
            coinGameActivity.coinGameBinding.avatarBorder.setVisibility(View.GONE);
            coinGameActivity.coinGameBinding.vipAvatar.setVisibility(View.GONE);
            coinGameActivity.coinGameBinding.badgeAvatar.setVisibility(View.GONE);
            // At most three onlooker avatars are shown
            int i = 0;
            while (true) {
                if (i >= onLookers.size()) {
                    break;
                } else if (i > 2) {
                    break;
                } else {
                    RoomDetailBean.OnLookersBean onLookersBean = (RoomDetailBean.OnLookersBean) onLookers.get(i);
                    if (i == 0) {
                        ImageLoader.getInstance().load(AppContext.context, onLookersBean.getAvatar(), coinGameActivity.coinGameBinding.avatarBorder, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                        coinGameActivity.coinGameBinding.avatarBorder.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        ImageLoader.getInstance().load(AppContext.context, onLookersBean.getAvatar(), coinGameActivity.coinGameBinding.vipAvatar, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                        coinGameActivity.coinGameBinding.vipAvatar.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        ImageLoader.getInstance().load(AppContext.context, onLookersBean.getAvatar(), coinGameActivity.coinGameBinding.badgeAvatar, R.drawable.icon_header_bg, R.drawable.icon_header_bg);
                        coinGameActivity.coinGameBinding.badgeAvatar.setVisibility(View.VISIBLE);
                    }
                    i++;
                }
            }
            // The count is the full list size, not the number of avatars shown.
            coinGameActivity.coinGameBinding.likeText.setText(onLookers.size() + "人观看中...");
        }
    }
}
