/*
 * Applies the observed ranking data to a WorshipFragment page: the received-worship count, the
 * worship button state, and a new RankingAdapter built from the ranking list. A null value is
 * ignored.
 */
package app.points;

import androidx.lifecycle.Observer;

import app.adapter.RankingAdapter;

import com.jalbevel.ralbera.bean.RankingBean;

public final class WorshipObserver implements Observer {
    public final WorshipFragment fragment;

    public WorshipObserver(WorshipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        RankingBean data = (RankingBean)o;
        if (data != null) {
            this.fragment.worshipBinding.loadingText.setText("被仰望次数：" + data.getWorshipNum() + "次");
            // Status 1 shows the done label and removes click listeners from both the label and
            // the root. Any other status sets the action label but leaves the existing listeners
            // in place.
            if (1 == data.getWorshipStatus()) {
                this.fragment.worshipBinding.emptyText.setText("已仰望");
                this.fragment.worshipBinding.emptyText.setOnClickListener(null);
                this.fragment.worshipBinding.root.setOnClickListener(null);
            } else {
                this.fragment.worshipBinding.emptyText.setText("我要仰望");
            }

            // A new adapter is created only for a non-empty list; a null or empty list keeps the
            // previous adapter and its rows.
            if (data.getRankingList() != null && data.getRankingList().size() > 0) {
                this.fragment.adapter = new RankingAdapter(this.fragment.activity, data.getRankingList(), this.fragment.worshipBinding.recyclerView);
                this.fragment.worshipBinding.recyclerView.setAdapter(this.fragment.adapter);
            }

        }
    }
}
