/*
 * Turns a list of JSON message strings into a rotating broadcast strip on the arc game screen.
 * onChanged keeps each entry's non-empty content value, inflates one item_broadcast row per kept
 * message into the activity's marquee view, and starts it flipping. When nothing usable is found,
 * layoutThree is hidden instead. The observer holds only the activity and reads its binding on
 * every change.
 */
package app.game.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.ArcGameActivity;
import com.jalbevel.ralbera.view.CustomMarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯
 */
public final class ArcGameMarqueeObserver implements Observer {
    private final ArcGameActivity activity;

    public ArcGameMarqueeObserver(ArcGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The cast expects a list of strings. Entries whose JSON has no content key, or an empty
        // content value, are dropped without any message.
        List<String> marquee = (List<String>) o;
        List<String> messages = new ArrayList<>();
        if (marquee != null && marquee.size() > 0) {
            for (int i = 0; i < marquee.size(); i++) {
                String s = marquee.get(i);
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject != null) {
                    if (jsonObject.containsKey("content")) {
                        if (!TextUtils.isEmpty(jsonObject.getString("content"))) {
                            messages.add(jsonObject.getString("content"));
                        }
                    }
                }
            }
            CustomMarqueeView marqueeView = activity.arcGameBinding.marqueeView;
            // layoutThree is shown only when at least one message passes the filter. A non-empty
            // list whose entries all lack content hides it, just as an empty or null list does.
            if (messages.size() > 0) {
                activity.arcGameBinding.layoutThree.setVisibility(View.VISIBLE);
                for (int i = 0; i < messages.size(); i++) {
                    View inflate = View.inflate(activity, R.layout.item_broadcast, null);
                    TextView content = inflate.findViewById(R.id.tv_share);
                    if (!TextUtils.isEmpty(messages.get(i))) {
                        content.setText(messages.get(i));
                    }
                    marqueeView.addView(inflate);
                }
                // A single message is added a second time, so the flipper has two children to
                // rotate between. One message gives two identical rows, while two or more messages
                // are each added once.
                if (messages.size() < 2) {
                    for (int i = 0; i < messages.size(); i++) {
                        View inflate = View.inflate(activity, R.layout.item_broadcast, null);
                        TextView content = inflate.findViewById(R.id.tv_share);
                        if (!TextUtils.isEmpty(messages.get(i))) {
                            content.setText(messages.get(i));
                        }
                        marqueeView.addView(inflate);
                    }
                }
                //startFlipping是ViewFlipper启动轮播
                marqueeView.setFlipInterval(5000);
                // Rows rotate every 5000 ms. setAutoStart asks the view to start flipping by
                // itself when it is attached to a window, and startFlipping begins the rotation
                // now.
                marqueeView.setAutoStart(true);
                marqueeView.startFlipping();
            } else {
                activity.arcGameBinding.layoutThree.setVisibility(View.GONE);
            }
        } else {
            activity.arcGameBinding.layoutThree.setVisibility(View.GONE);
        }
    }
}
