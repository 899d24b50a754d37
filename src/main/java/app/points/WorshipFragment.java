/*
 * Shows a ranking list in a pull-to-refresh layout, for the "type" string in the fragment
 * arguments. initView sets up the binding, a new RankingPresenter, the list layout, the refresh
 * header and the two tap handlers. lazyLoad subscribes WorshipObserver to the presenter's
 * rankingData and loads the ranking, and onRefresh loads it again. A tap on the root or on the
 * empty text sends a worship request through requestRank. On success, WorshipCallback reloads the
 * ranking. lazyLoad relies on initView having already set viewModel.
 */
package app.points;

import com.jalbevel.ralbera.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.RankingAdapter;
import app.base.BaseRefreshFragment;
import app.binding.RefreshBaseBinding;
import app.core.AppContext;
import click.SafeClickListener;
import app.net.AppConfigManager;
import androidx.core.content.ContextCompat;
import app.refresh.RefreshViewHolder;
import okhttp3.RequestBody;
import app.ui.ItemSpacingDecoration;
import app.ranking.RankingPresenter;
import com.jalbevel.ralbera.network.RequestApi;
import com.dalvivia.common.refreshlayout.BGARefreshLayout;

import java.util.HashMap;

public class WorshipFragment extends BaseRefreshFragment<RefreshBaseBinding> {

    public RefreshBaseBinding worshipBinding;
    public RankingPresenter viewModel;

    public RankingAdapter adapter;
    public FragmentActivity activity;

    /**
     * Sends the request when there is no adapter or when the adapter has rows. An adapter that
     * exists but holds 0 items blocks it. The fragment must have arguments, because getArguments()
     * is read without a null check.
     */
    public static void requestRank(WorshipFragment fragment) {
        if (fragment.adapter == null || fragment.adapter.getItemCount() > 0) {
            final HashMap<String, String> params = new HashMap<>();
            params.put("type", fragment.getArguments().getString("type"));
            RequestBody body = AppConfigManager.getInstance().createEncodedJsonBody(params);
            // 通知服务器
            RequestApi.getInstance().rankWorship(body).enqueue(new WorshipCallback(fragment));
        }
    }

    @Override
    public final void onRefresh(BGARefreshLayout refreshLayout) {
        if (viewModel != null) {
            String type = getArguments().getString("type");
            viewModel.loadRanking(type);
        }
        super.onRefresh(refreshLayout);
    }

    @Override
    public final void lazyLoad() {
        if (viewModel != null) {
            viewModel.rankingData.observe(this, new WorshipObserver(this));
        }
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            viewModel.loadRanking(type);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.rank_list_fragment;
    }

    @Override
    public final void initView() {
        activity = getActivity();
        worshipBinding = (RefreshBaseBinding) binding;
        viewModel = new RankingPresenter();
        final LinearLayoutManager manager = new LinearLayoutManager(AppContext.instance);
        worshipBinding.recyclerView.addItemDecoration(new ItemSpacingDecoration(activity, 1, activity.getResources().getDimensionPixelSize(R.dimen.ranking_divider_height), ContextCompat.getColor(activity, R.color.ranking_divider)));
        worshipBinding.recyclerView.setLayoutManager(manager);
        refreshLayout = worshipBinding.refreshLayout;
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(AppContext.instance);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        worshipBinding.root.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View view) {
                // Taps for which isFastClick returns true are dropped, so a quick double tap sends
                // one worship request.
                if (!isFastClick()) {
                    requestRank(WorshipFragment.this);
                }
            }
        });
        worshipBinding.emptyText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    requestRank(WorshipFragment.this);
                }
            }
        });
    }
}
