/*
 * List screen that places a RecyclerView under the status bar and shows one UserInfo2ModuleBean
 * module through ModuleAdapter. initView sets the margin; initRecycler sets the layout manager,
 * 10dp transparent spacing and a handler; loadData builds the one-item list and sets the adapter.
 * onResume then asks the adapter to rebind that first item each time the screen returns.
 * initRecycler uses activity, which initView sets.
 */
package app.points;

import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.ModuleItemBean;
import com.jalbevel.ralbera.bean.UserInfo2ModuleBean;

import app.adapter.ModuleAdapter;
import app.base.BaseRefreshFragment;
import app.binding.ListBinding;
import androidx.core.content.ContextCompat;
import app.util.FileUtils;
import app.util.Logger;
import app.util.WeakHandler;
import app.ui.ItemSpacingDecoration;

import java.util.ArrayList;

public class ModuleListFragment extends BaseRefreshFragment<ListBinding> {

    public static final int DEFAULT_POSITION = 0;
    public FragmentActivity activity;
    public ModuleAdapter adapter;
    public LinearLayoutManager layoutManager;
    public ListBinding listBinding;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void initView() {
        super.initView();
        activity = getActivity();
          listBinding=(ListBinding) binding;
        // The top margin equals the status bar height. Only the listed parameter types are
        // adjusted; other types keep their margin.
        ViewGroup .LayoutParams layoutParams=listBinding.recyclerView.getLayoutParams();
        if(layoutParams instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) layoutParams;
            params.topMargin= FileUtils.getStatusBarHeight(activity);
            listBinding.recyclerView.setLayoutParams(params);
        }else if(layoutParams instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) layoutParams;
            params.topMargin= FileUtils.getStatusBarHeight(activity);
            listBinding.recyclerView.setLayoutParams(params);
        }else if(layoutParams instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) layoutParams;
            params.topMargin= FileUtils.getStatusBarHeight(activity);
            listBinding.recyclerView.setLayoutParams(params);
        }else if(layoutParams instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams params= (ConstraintLayout.LayoutParams) layoutParams;
            params.topMargin= FileUtils.getStatusBarHeight(activity);
            listBinding.recyclerView.setLayoutParams(params);
        }
    }

    @Override
    public void loadData() {
        ArrayList<ModuleItemBean> moduleList=new ArrayList<>();
        // The list holds exactly this one module, built with an empty string; it is the item 0
        // that onResume rebinds.
        moduleList.add(new UserInfo2ModuleBean(""));

        adapter = new ModuleAdapter(activity, moduleList, listBinding.recyclerView);
        listBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until loadData has run, so a resume before that does nothing here.
        if(adapter!=null){
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void initRecycler() {
        layoutManager = new LinearLayoutManager(activity);
        listBinding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setItemPrefetchEnabled(false);
        // Adds spacing of R.dimen.dp_10 pixels, drawn in a transparent color.
        listBinding.recyclerView.addItemDecoration(new ItemSpacingDecoration(activity, 0,
                activity.getResources().getDimensionPixelSize(R.dimen.dp_10)
                ,  ContextCompat.getColor(activity,android.R.color.transparent)));
        // The handler holds the fragment only weakly. A message that arrives after the fragment is
        // gone is logged and dropped, and any other message is read but not acted on.
        weakHandler = new WeakHandler<ModuleListFragment>(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ModuleListFragment fragment = this.target.get();
                if (fragment == null) {
                    Logger.info(tag, "mInstance is null,return");
                    return;
                }
                int what = msg.what;

            }
        };
    }
    /**
     * Standard factory: the bundle becomes the fragment's arguments.
     */
    public static ModuleListFragment newInstance(Bundle bundle) {
        ModuleListFragment fragment = new ModuleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
