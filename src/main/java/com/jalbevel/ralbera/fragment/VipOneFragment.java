/*
 * Shows the signed-in user's avatar and nickname, attaches the click handlers and starts the daily
 * request. initData reads UserManager's cached user directly, so that user must be loaded before
 * this fragment initialises its data. The level, content, description and progress views are bound
 * here but not written in this file.
 */
package com.jalbevel.ralbera.fragment;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;
import de.hdodenhof.circleimageview.CircleImageView;

import app.game.listener.ViewClickDispatcher;

import app.points.DailyRechargeCallback;
import app.points.VipOneActionClickListener;
import app.points.ViewClickHandler;

import image.ImageLoader;

import app.core.AppContext;

import app.user.UserManager;

import base.BaseFragment;

public class VipOneFragment extends BaseFragment {
    @BindView(R.id.iv_av)
    public CircleImageView ivAv;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_big_level)
    public TextView tvBigLevel;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_get)
    public TextView tvGet;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.pb_progressbar)
    public ProgressBar pb_progressbar;
    @BindView(R.id.tv_join)
    public TextView tvRecharge;
    @BindView(R.id.rl_join)
    public RelativeLayout rlJoin;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vip_one;
    }
    /**
     * Passed as the int argument of rlJoin's ViewClickHandler.
     */
    public static final int DEFAULT_VALUE = 0 ;

    @Override
    public final void initData() {
        // A null cached user would throw at the first getter, because nothing here checks it.
        UserInfoBean userInfo = UserManager.getInstance().userInfo;
        ImageLoader.getInstance().load(AppContext.context, userInfo.getAvatar(), ivAv, R.drawable.icon_default_header, R.drawable.icon_default_header);
        tvName.setText(userInfo.getNickName());
        // The recharge label shares one singleton listener. tvGet and rlJoin each get a new
        // handler that holds this fragment and an int: 1 here, while VipThreeFragment gives its
        // dispatchers 2 and 3.
        tvRecharge.setOnClickListener(VipOneActionClickListener.INSTANCE);
        tvGet.setOnClickListener(new ViewClickDispatcher(this,1));
        rlJoin.setOnClickListener(new ViewClickHandler(this,DEFAULT_VALUE));
        // The reply goes to a DailyRechargeCallback that holds this fragment. Nothing waits for
        // it, so the avatar, name and listeners above are set before any response arrives.
        RequestApi.getInstance().getDaily().enqueue(new DailyRechargeCallback(this));

    }

}
