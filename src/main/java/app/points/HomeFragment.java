/*
 * Home screen with a header showing the user's nickname, avatar and star count. It has a tab bar
 * of rooms, each paired with an OrderListFragment page in a ViewPager2, and shortcut buttons for
 * web pages, recharge, customer chat and the VIP screen. initView builds the tabs and pages and
 * wires all listeners. loadData observes banner ads on RankingPresenter, then requests the "home"
 * ad list. User info is fetched again on resume, when the fragment is shown after being hidden,
 * and from the refresh button; each reply updates the header through updateStarCount.
 * UserInfoCallback writes points and reads currentType through the fragment's public fields.
 */
package app.points;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.VipActivity;
import com.jalbevel.ralbera.bean.KeUserBean;
import com.jalbevel.ralbera.bean.PointsBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import com.google.android.material.tabs.TabLayout;
import com.dalvivia.base.view.baseview.MXTabLayout;
import com.dalvivia.common.config.bean.ConfigBean;

import app.base.BaseRefreshFragment;
import app.base.SchemeManager;
import app.binding.HomeBinding;
import click.SafeClickListener;
import app.core.AppContext;
import image.ImageLoader;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import presenter.AdListCallback;
import app.ranking.RankingPresenter;
import screen.ScreenAdapter;
import app.user.UserManager;
import app.util.FileUtils;
import app.util.ScreenUtils;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseRefreshFragment<HomeBinding> {
    /**
     * The same object as binding, cast once in initView so outside callbacks can reach the typed
     * views.
     */
    public HomeBinding homeBinding;
    /**
     * Pages in tab order: page i belongs to the tab tagged i and to entry i of shownRooms in
     * initView.
     */
    public ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Position of the page the refresh button acts on. It is used only after checking that it is
     * below tabFragments.size().
     */
    public int selectedIndex = 0;
    public FragmentActivity activity;
    /**
     * Holds the banner ad data observed in loadData and receives the first room's type.
     */
    public RankingPresenter viewModel;
    /**
     * Latest points from a user-info reply, written by both user-info callbacks.
     */
    public PointsBean points;
    /**
     * Room type passed to updateStarCount; null or any value other than "coin" selects the moon
     * count.
     */
    public String currentType;

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // activity must be set before the margin code below, which reads the status bar height
        // from it.
        activity = getActivity();
        homeBinding=(HomeBinding) binding;
        viewModel=new RankingPresenter();
        // Pushes the header below the status bar plus 37 scaled units. Only the listed parameter
        // types are adjusted; any other type keeps its margin.
        ViewGroup .LayoutParams layoutParams=homeBinding.userInfo.containerLayout.getLayoutParams();
        if(layoutParams instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) layoutParams;
            params.topMargin= FileUtils.getStatusBarHeight(activity)+ScreenAdapter.getInstance().scale(37);
            homeBinding.userInfo.containerLayout.setLayoutParams(params);
        }else if(layoutParams instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) layoutParams;
            params.topMargin= FileUtils.getStatusBarHeight(activity)+ScreenAdapter.getInstance().scale(37);
            homeBinding.userInfo.containerLayout.setLayoutParams(params);
        }else if(layoutParams instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) layoutParams;
            params.topMargin= FileUtils.getStatusBarHeight(activity)+ScreenAdapter.getInstance().scale(37);
            homeBinding.userInfo.containerLayout.setLayoutParams(params);
        }else if(layoutParams instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams params= (ConstraintLayout.LayoutParams) layoutParams;
            params.topMargin= FileUtils.getStatusBarHeight(activity)+ScreenAdapter.getInstance().scale(37);
            homeBinding.userInfo.containerLayout.setLayoutParams(params);
        }
        // Room tabs come from the server config. Without a room list, three default rooms are
        // built: coin, arc and fun; the loop below adds their pages.
        List<ConfigBean.RoomBean> roomList=null;
        ConfigBean configBean=AppConfigManager.getInstance().config;
        if(configBean!=null){
            roomList=configBean.getRoom();
        }
        // Only a null list brings in the defaults; an empty list from the server leaves the tab
        // bar and the pager without entries.
        if(roomList==null){
            roomList=new ArrayList<>();
            ConfigBean.RoomBean roomBean=new ConfigBean.RoomBean();
            roomBean.setType("coin");
            roomBean.setRoomName(getResources().getString(R.string.text_coin_room));
            roomList.add(roomBean);

            ConfigBean.RoomBean roomBean2=new ConfigBean.RoomBean();
            roomBean2.setType("arc");
            roomBean2.setRoomName(getResources().getString(R.string.text_arc_room));
            roomList.add(roomBean2);

            ConfigBean.RoomBean roomBean3=new ConfigBean.RoomBean();
            roomBean3.setType("fun");
            roomBean3.setRoomName(getResources().getString(R.string.text_fun_room));
            roomList.add(roomBean3);
        }
        MXTabLayout tabLayout=homeBinding.tabLayout;
        tabLayout.setSelectedTabIndicator(R.drawable.tab_indicator_green);
        // Large screens use MODE_AUTO, which lets tabs scroll when they don't fit; other screens
        // divide the width evenly with MODE_FIXED.
        if(ScreenUtils.isLargeScreen()){
            tabLayout.setTabMode(TabLayout.MODE_AUTO);
        }else{
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        List<ConfigBean.RoomBean> shownRooms=new ArrayList<>();
        // The listener is attached before any tab exists, so it also sees the first tab being
        // added.
        tabLayout.addOnTabSelectedListener(new RoomTabSelectedListener(this,shownRooms));
        if(roomList.size()>0){
            String firstType=null;
            for(int i=0;i<roomList.size();i++) {
                ConfigBean.RoomBean roomBean = roomList.get(i);
                // Rooms without a name get no tab and no page. Tab ids are page positions, and
                // shownRooms holds the rooms in that order: if room 1 has no name, the ids are 0 and 1.
                if(roomBean!=null && !TextUtils.isEmpty(roomBean.getRoomName())){
                    TabLayout.Tab tab=tabLayout.newTab();
                    // The tag and the shownRooms entry are set before addTab, because adding the
                    // first tab selects it and the listener above fires at that moment.
                    tab.setTag(shownRooms.size());
                    shownRooms.add(roomBean);
                    tab.setText(roomBean.getRoomName());
                    tabLayout.addTab(tab);
                    // Each page learns its room type from the "type" argument.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", roomBean.getType());
                    tabFragments.add(OrderListFragment.newInstance(bundle));
                    if(firstType==null){
                        firstType=roomBean.getType();
                    }
                }
            }
            // The initial type comes from the first room that got a tab, which is the first page.
            // If no room got a tab, the type is left unset.
            if(firstType!=null){
                viewModel.setType(firstType);
            }
        }
        // The adapter is set only after the loop, once tabFragments holds every page.
        homeBinding.viewPager.setAdapter(new RoomPagerAdapter(this,getChildFragmentManager(), getLifecycle()));
        // Keeps up to two pages on each side alive; with the three default rooms, every page stays
        // created whichever one is shown.
        homeBinding.viewPager.setOffscreenPageLimit(2);
        homeBinding.viewPager.registerOnPageChangeCallback(new TabPageChangeListener(this,tabLayout));
        // Each shortcut ignores clicks that isFastClick flags. This one opens the web URL built
        // for "task"; layoutMiddle and layoutFooter below do the same for "award" and
        // "illustrate".
        homeBinding.layoutTop.setOnClickListener(new SafeClickListener(){
            @Override
            public void onClick(View v) {
                if(!isFastClick()){
                    SchemeManager.getInstance().navigate(AppContext.context, SchemeManager.getInstance().buildWebUrl("task", null),"");
                }
            }
        });
        homeBinding.userInfo.rechargeButton.setOnClickListener(new SafeClickListener(){
            @Override
            public void onClick(View v) {
                if(!isFastClick()){
                    SchemeManager.getInstance().openRecharge();
                }
            }
        });
        homeBinding.layoutMiddle.setOnClickListener(new SafeClickListener(){
            @Override
            public void onClick(View v) {
                if(!isFastClick()){
                    SchemeManager.getInstance().navigate(AppContext.context, SchemeManager.getInstance().buildWebUrl("award", null),"");
                }
            }
        });
        homeBinding.layoutBottom.setOnClickListener(new SafeClickListener(){
            @Override
            public void onClick(View v) {
                if(!isFastClick()){
                    // Chat needs a logged-in user; without user info, a toast asks the user to log
                    // in and nothing opens.
                    UserInfoBean userInfoBean=UserManager.getInstance().userInfo;
                    if (userInfoBean != null) {
                        // Builds the user record passed to the chat page. The phone is sent empty
                        // and the source is "Android-" plus the OS version.
                        KeUserBean user = new KeUserBean();
                        user.set名称(userInfoBean.getNickName());
                        user.set邮箱(userInfoBean.getOpenId());
                        user.set用户ID(userInfoBean.getUserId() + "");
                        user.setVIP等级(userInfoBean.getLevelInfo().getVipName());
                        user.set电话("");
                        user.setHead(userInfoBean.getAvatar());
                        user.set来源("Android-" + FileUtils.getOsVersion());

                        // Fills the customer placeholder with the user serialised as JSON, URL-encoded
                        // twice (the web page decodes the whole URL once before loading), then the
                        // userId placeholder with the numeric id.
                        String text = AppConfigManager.getInstance().getPageUrl("/chat.html?channelID=Android&customer={customer}&uniqueId={userId}").replace("{customer}", Uri.encode(Uri.encode(JSON.toJSONString(user))));
                        text = text.replace("{userId}", userInfoBean.getUserId() + "");
                        SchemeManager.getInstance().navigate(AppContext.context,text,"");
                    }else{
                        ToastUtil.show(AppContext.context,"请先登录或者登录已过期");
                    }
                }
            }
        });
        homeBinding.layoutFooter.setOnClickListener(new SafeClickListener(){
            @Override
            public void onClick(View v) {
                if(!isFastClick()){
                    SchemeManager.getInstance().navigate(AppContext.context, SchemeManager.getInstance().buildWebUrl("illustrate", null),"");
                }
            }
        });
        // Refresh button: puts the selected page into a loading state, spins the button and
        // refetches user info for the header.
        homeBinding.overlayView.setOnClickListener(new SafeClickListener(){
            @Override
            public void onClick(View v) {
                if(!isFastClick()){
                    // If selectedIndex has no page, neither the loading state nor the spin runs,
                    // but user info is still refetched.
                    if(tabFragments!=null && tabFragments.size()>selectedIndex){
                        // The cast holds because initView adds only OrderListFragment pages.
                        OrderListFragment roomFragment2= (OrderListFragment) tabFragments.get(selectedIndex);
                        // Loading is shown only when the page has its view model; its handler then
                        // gets message 1 after 800 ms.
                        if(roomFragment2.viewModel!=null){
                            roomFragment2.showLoading("刷新中");
                            if(roomFragment2.weakHandler!=null){
                                roomFragment2.weakHandler.sendEmptyMessageDelayed(1,800);
                            }
                        }
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        // One repeat means two full turns of 500 ms each, about one second in
                        // total after the 10 ms start offset.
                        rotateAnimation.setRepeatCount(1);
                        LinearInterpolator interpolator = new LinearInterpolator();
                        rotateAnimation.setInterpolator(interpolator);
                        rotateAnimation.setStartOffset(10);
                        rotateAnimation.setDuration(500);
                        homeBinding.overlayView.startAnimation(rotateAnimation);
                    }
                    UserManager.getInstance().fetchUserInfo(new UserInfoCallback(HomeFragment.this));
                }
            }
        });
        homeBinding.imageView.setOnClickListener(new SafeClickListener(){
            @Override
            public void onClick(View v) {
                if(!isFastClick()){
                    // The crown image opens VipActivity.
                    Intent intent=new Intent(getContext(), VipActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
    @Override
    public void loadData() {
        if(viewModel!=null){
            viewModel.adData.observe(this,new  BannerAdObserver(HomeFragment.this));
        }
        RequestApi.getInstance().getAdList("home").enqueue(new AdListCallback(viewModel));
    }

    @Override
    public void initRecycler() {

    }
    /**
     * Sets the header icon and count for a room type: "coin" shows getStar with the green star,
     * and any other type shows getStarMoon with the orange star. Null points leave the header
     * unchanged.
     */
    public static void updateStarCount(HomeFragment fragment, PointsBean points, String type) {
        if(points!=null){
            long count=0;
            if("coin".equals(type)){
                count=points.getStar();
                fragment.homeBinding.userInfo.iconImage.setImageResource( R.drawable.star_green);
            }else { //moon
                count=points.getStarMoon();
                fragment.homeBinding.userInfo.iconImage.setImageResource( R.drawable.star_orange);
            }
            // Longer counts get smaller text: below 100000 the size is 42, above 1000000 it is 37,
            // and above 10000000 it is 34. Counts from 100000 to 1000000 keep the last size set.
            // For example, 250000 keeps its size, 5000000 gets 37 and exactly 10000000 gets 37.
            if(count<100000){
                fragment.homeBinding.userInfo.nameText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(42));
            }else if(count>10000000){
                fragment.homeBinding.userInfo.nameText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(34));
            }else if (count>1000000){
                fragment.homeBinding.userInfo.nameText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(37));
            }
            // Shown as a plain decimal count, with no grouping.
            fragment.homeBinding.userInfo.nameText.setText(""+count);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){//可见
            UserManager.getInstance().fetchUserInfo(new UserInfoCallback(HomeFragment.this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does the same header update as UserInfoCallback; errors leave the header as it is.
        UserManager.getInstance().fetchUserInfo(new ResponseCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    homeBinding.userInfo.detailText.setText(userInfoBean.getNickName());
                    ImageLoader.getInstance().load(AppContext.context, userInfoBean.getAvatar(), homeBinding.userInfo.avatarImage, R.drawable.head_default, R.drawable.head_default);
                    points = userInfoBean.getPoints();
                    updateStarCount(HomeFragment.this, userInfoBean.getPoints(),currentType);
                }
            }

            @Override
            public void onBusinessError(String message, String code) {

            }

            @Override
            public void onNetworkError(int code, String msg) {

            }
        });
    }
}
