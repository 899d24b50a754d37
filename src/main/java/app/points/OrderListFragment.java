/*
 * Two-column grid fragment that loads a list for the "type" string in its arguments through a
 * RankingPresenter. initView has to run first: it creates the presenter, lays out the grid and
 * builds a weak handler. loadData then subscribes a ListUpdateObserver to the presenter's LiveData
 * and asks for the first load. Pull-to-refresh and handler message 1 reload the same type. Results
 * go presenter, then LiveData, then ListUpdateObserver, which replaces the adapter field here.
 */
package app.points;

import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.refreshlayout.BGARefreshLayout;

import app.adapter.GameRoomAdapter;
import app.base.BaseRefreshFragment;
import app.binding.ListBinding2;
import app.core.AppContext;
import app.decor.GridSpacingItemDecoration;
import app.ranking.RankingPresenter;
import app.util.WeakHandler;

/**
 * 按类型加载的双列列表
 */
public class OrderListFragment extends BaseRefreshFragment<ListBinding2> {
    /**
     * Same object as the base class's binding, cast once in initView so ListUpdateObserver can
     * reach the typed listView.
     */
    public ListBinding2 listBinding;
    public FragmentActivity hostActivity;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Created in initView and null before it. onRefresh checks for null, but loadData calls load
     * on it directly whenever arguments exist.
     */
    public RankingPresenter viewModel;
    /**
     * Written by ListUpdateObserver on every non-empty list; null until the first one arrives.
     */
    public GameRoomAdapter adapter;
    /**
     * The bundle should carry a "type" string, which every load path reads back from
     * getArguments().
     */
    public static OrderListFragment newInstance(Bundle bundle) {
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh(BGARefreshLayout refreshLayout) {
        if (viewModel != null) {
            String type = getArguments().getString("type");
            viewModel.load(type);
        }
        super.onRefresh(refreshLayout);
    }

    @Override
    public final void loadData() {
        if (viewModel != null){
            // Bound to this fragment's lifecycle, so list updates reach the observer only while
            // the fragment is active.
            viewModel.liveData.observe(this, new ListUpdateObserver(this) );
        }

        if (getArguments() != null) {
            String type = getArguments().getString("type");
            viewModel.load(type);
        }
    }

    @Override
    public final void initView() {
        hostActivity = getActivity();
        listBinding = (ListBinding2)binding;
        viewModel = new RankingPresenter();
        // Span count 2 matches the first argument given to the spacing decoration on the next
        // line.
        GridLayoutManager layoutManager = new GridLayoutManager(AppContext.context, 2);
        listBinding.listView.addItemDecoration(new GridSpacingItemDecoration(2, AppContext.context.getResources().getDimensionPixelSize(R.dimen.dp_1), false));
        listBinding.listView.setLayoutManager(layoutManager);

        // Only what == 1 is acted on; it reloads with the current "type" argument after the base
        // handling of the message.
        weakHandler = new WeakHandler<OrderListFragment>(this){
            @Override
            public void handleMessage(Message msg) {
                OrderListFragment orderListFragment = target.get();
                super.handleMessage(msg);
                switch (msg.what){
                    case 1: {
                        String type = getArguments().getString("type");
                        viewModel.load(type);
                        break;
                    }
                }
            }
        };
    }

    @Override
    public final int getLayoutId() {
        return R.layout.room_list_fragment;
    }
}
