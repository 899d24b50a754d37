/*
 * Fills CoinGameActivity's marquee with broadcast items from a LiveData list of JSON strings. Each
 * string is parsed with fastjson, and only a non-empty "content" value is kept. Each kept text is
 * inflated into an item_broadcast view and added to the marquee, which then flips every 5000 ms. A
 * null list, an empty list or a list with no usable content hides followLayout instead.
 */
package app.game.listener;

import com.jalbevel.ralbera.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalbevel.ralbera.activity.CoinGameActivity;
import com.jalbevel.ralbera.view.CustomMarqueeView;

import java.util.ArrayList;
import java.util.List;

public final class CoinGameMarqueeObserver implements Observer<List<String>> {
    public final CoinGameActivity activity;

    public CoinGameMarqueeObserver(CoinGameActivity coinGameActivity) {
        this.activity = coinGameActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<String> list) {
        CoinGameActivity coinGameActivity = this.activity;
        if (list != null && list.size() > 0) {
            // For example, three strings where one lacks "content" give two kept texts and so two
            // marquee items.
            ArrayList<String> contents = new ArrayList<>();
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                JSONObject parseObject = JSON.parseObject(list.get(i2));
                if (parseObject != null && parseObject.containsKey("content") && !TextUtils.isEmpty(parseObject.getString("content"))) {
                    contents.add(parseObject.getString("content"));
                }
            }
            CustomMarqueeView marqueeView = coinGameActivity.coinGameBinding.marqueeView;
            if (contents.size() > 0) {
                coinGameActivity.coinGameBinding.followLayout.setVisibility(View.VISIBLE);
                for (int i3 = 0; i3 < contents.size(); i3++) {
                    View itemView = View.inflate(coinGameActivity, R.layout.item_broadcast, null);
                    TextView textView = (TextView) itemView.findViewById(R.id.tv_loan_user_info);
                    if (!TextUtils.isEmpty(contents.get(i3))) {
                        textView.setText(contents.get(i3));
                    }
                    // Items are appended to any views the marquee already holds; nothing is
                    // removed before adding.
                    marqueeView.addView(itemView);
                }
                // With a single entry, its item view is added a second time
                if (contents.size() < 2) {
                    for (; i < contents.size(); i++) {
                        View itemView = View.inflate(coinGameActivity, R.layout.item_broadcast, null);
                        TextView textView = (TextView) itemView.findViewById(R.id.tv_loan_user_info);
                        if (!TextUtils.isEmpty(contents.get(i))) {
                            textView.setText(contents.get(i));
                        }
                        marqueeView.addView(itemView);
                    }
                }
                // setAutoStart(true) together with startFlipping makes the marquee cycle through
                // its items at the 5000 ms interval with no further calls.
                marqueeView.setFlipInterval(5000);
                marqueeView.setAutoStart(true);
                marqueeView.startFlipping();
            } else {
                // This branch covers strings that parse but carry no usable content, such as ones
                // that all lack the key.
                coinGameActivity.coinGameBinding.followLayout.setVisibility(View.GONE);
            }
        } else {
            coinGameActivity.coinGameBinding.followLayout.setVisibility(View.GONE);
        }
    }
}
