/*
 * Observes room detail updates for the arc game screen. It first checks the seat at the activity's
 * position: if this user holds it, handler message 2 is sent; otherwise message 3 is rescheduled
 * and, when a queue exists, the state becomes 5 and the status view shows the queue size. It then
 * rebuilds the seat list adapter and shows up to three onlooker avatars with a viewer count.
 */
package app.game.listener;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import screen.ScreenAdapter;
import image.ImageLoader;
import app.core.AppContext;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.bean.RoomDetailBean;
import com.jalbevel.ralbera.bean.UserInfoBean;

import java.util.List;

public final class RoomDetailUpdateListener implements Observer<RoomDetailBean> {

    public final ArcGameActivity activity;

    public RoomDetailUpdateListener(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RoomDetailBean roomDetail) {
        ArcGameActivity gameActivity = activity;
        // Without room data or a loaded user nothing is refreshed, not even the seat list.
        if (roomDetail == null || gameActivity.userInfo == null) {
            return;
        }
        List<RoomDetailBean.PositionBean> positions = roomDetail.getPosition();
        // An out-of-range position only skips the seat check; the seat list and onlookers still
        // update.
        if (positions != null && positions.size() > gameActivity.position) {
            RoomDetailBean.PositionBean posBean = positions.get(gameActivity.position);
            int currentUserId = posBean.getCurrentUser().getUserId();
            UserInfoBean userInfo = gameActivity.userInfo;
            if (userInfo != null) {
                int myId = userInfo.getUserId();
                if (currentUserId == myId) {
                    gameActivity.weakHandler.sendEmptyMessage(2);
                } else {
                    if (gameActivity.weakHandler != null) {
                        // A pending message 3 is cancelled first, so repeated updates leave only
                        // one delayed check.
                        gameActivity.weakHandler.removeMessages(3);
                    }
                    // An empty seat (user id 0) or an empty queue rechecks after 300 ms; otherwise
                    // the check comes after 1000 ms.
                    if (currentUserId == 0 || posBean.getQueueSize() <= 0) {
                        gameActivity.weakHandler.sendEmptyMessageDelayed(3, 300L);
                    } else {
                        gameActivity.gameState = 5;
                        gameActivity.weakHandler.sendEmptyMessageDelayed(3, 1000L);
                        String text = "取消排队\n(" + posBean.getQueueSize() + "排队中)";
                        SpannableStringBuilder builder = new SpannableStringBuilder(text);
                        try {
                            // Style the queue size part "(...)" differently
                            int start = text.indexOf("(");
                            // For queue size 3 the opening bracket is at index 5 and the closing
                            // one at 10, so the spans cover indices 5 to 10 with both brackets.
                            int end = text.indexOf(")") + 1;
                            builder.setSpan(new AbsoluteSizeSpan(ScreenAdapter.getInstance().scale(32.0F)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#00B0FF")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            gameActivity.statusView.setText(builder);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // A new adapter is built from the current positions on every update.
        RecyclerView.Adapter adapter = gameActivity.new PositionAdapter(gameActivity, roomDetail.getPosition());
        gameActivity.arcGameBinding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        List<RoomDetailBean.OnLookersBean> lookers = roomDetail.getOnLookers();
        if (lookers != null && lookers.size() > 0) {
            gameActivity.arcGameBinding.layoutTwo.setVisibility(View.VISIBLE);
            // Slots fill in the order avatarOne, avatarThree, avatarTwo; with two onlookers the
            // third slot is INVISIBLE and keeps its space.
            gameActivity.arcGameBinding.avatarThree.setVisibility(lookers.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            gameActivity.arcGameBinding.avatarTwo.setVisibility(lookers.size() > 2 ? View.VISIBLE : View.INVISIBLE);
            // At most three onlooker avatars are shown
            for (int i = 0; i < lookers.size(); i++) {
                if (i > 2) break;
                RoomDetailBean.OnLookersBean looker = lookers.get(i);
                if (i == 0) {
                    ImageLoader.getInstance().load(AppContext.context, looker.getAvatar(), gameActivity.arcGameBinding.avatarOne, R.drawable.default_head, R.drawable.default_head);
                } else if (i == 1) {
                    ImageLoader.getInstance().load(AppContext.context, looker.getAvatar(), gameActivity.arcGameBinding.avatarThree, R.drawable.default_head, R.drawable.default_head);
                } else if (i == 2) {
                    ImageLoader.getInstance().load(AppContext.context, looker.getAvatar(), gameActivity.arcGameBinding.avatarTwo, R.drawable.default_head, R.drawable.default_head);
                }
            }
            // The count is the full list size, so five onlookers show three avatars and the number
            // 5.
            gameActivity.arcGameBinding.subtitleText.setText(lookers.size() + "人观看中...");
        } else {
            gameActivity.arcGameBinding.layoutTwo.setVisibility(View.GONE);
        }
    }
}
