/*
 * Reacts to room detail updates while the user waits for a seat on the fun game screen. For the
 * user's seat it decides what happens next through messages 2 and 3 on the activity's weakHandler.
 * It sends message 2 when the user now holds the seat, and otherwise a delayed message 3 that each
 * update reschedules. It also refreshes the cancel-queue text and the onlooker avatars. Nothing
 * happens unless both the detail and activity.userInfo are non-null.
 */
package app.game.listener;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import app.core.AppContext;
import image.ImageLoader;
import screen.ScreenAdapter;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.FunGameActivity;
import com.jalbevel.ralbera.bean.RoomDetailBean;

import java.util.List;

/**
 * 排队中
 */
public final class FunGameQueueObserver implements Observer {
    private final FunGameActivity activity;

    public FunGameQueueObserver(FunGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        RoomDetailBean roomDetailBean = (RoomDetailBean) o;
        Object lock = FunGameActivity.sLock;
        if (roomDetailBean != null && activity.userInfo != null) {
            List<RoomDetailBean.PositionBean> position = roomDetailBean.getPosition();
            if (position != null && position.size() > activity.position) {
                RoomDetailBean.PositionBean positionBean = position.get(activity.position);
                int userId = positionBean.getCurrentUser().getUserId();
                if (activity.userInfo != null) {
                    // The user now holds the seat, so message 2 is sent at once. Any pending 3 is
                    // dropped, so no 3 from an earlier update still follows.
                    if (userId == activity.userInfo.getUserId()) {
                        activity.weakHandler.sendEmptyMessage(2);
                        activity.weakHandler.removeMessages(3);
                    } else {
                        // Dropping pending 3s before posting a new one means each update restarts
                        // the delay instead of stacking another 3 on the queue.
                        activity.weakHandler.removeMessages(3);
                        // A free seat (user id 0) or an empty queue retries after 300 ms. A held
                        // seat with users waiting sets gameState 5 and waits 1000 ms.
                        if (userId == 0 || positionBean.getQueueSize() <= 0) {
                            activity.weakHandler.sendEmptyMessageDelayed(3, 300);
                        } else {
                            activity.gameState = 5;
                            activity.weakHandler.sendEmptyMessageDelayed(3, 1000);
                            // Example: queue size 12 gives 取消排队, a newline, then (12排队中). Here (
                            // is at index 5 and ) at 11, so the spans cover 5 up to 12, the
                            // bracketed count, drawn in #00B0FF at ScreenAdapter's scale(32).
                            String text = "取消排队\n(" + positionBean.getQueueSize() + "排队中)";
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
                        }
                    }
                }
            }
            List<RoomDetailBean.OnLookersBean> onLookers = roomDetailBean.getOnLookers();
            // At most three avatars are shown: index 0 goes to figureDecoration, 1 to ivInsignia
            // and 2 to ivAvatar. Unused slots become INVISIBLE so the row keeps its size, and the
            // count text uses the full list size.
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
        }
    }
}
