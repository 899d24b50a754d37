/*
 * Binds the user-info header and its menu rows in a list view holder, and wires each tappable area
 * to a click listener; several listeners read the activity back from this presenter. User data
 * comes from UserManager: refreshUserInfo draws the cached UserInfoBean when there is one, and
 * otherwise fetches it and draws the result, sizing the three point counters by magnitude. The
 * presenter observes UserManager from onAttached or bindData until onRelease. It redraws when
 * notified with "UPDATE_USER" or when onDataUpdated runs. The bound UserInfo2ModuleBean itself is
 * never read.
 */
package app.home;

import android.app.Activity;
import android.view.View;

import app.binding.UserInfoBinding;
import app.net.ResponseCallback;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.UserInfo2ModuleBean;
import com.jalbevel.ralbera.bean.UserInfoBean;

import image.ImageLoader;
import screen.ScreenAdapter;
import app.core.AppContext;
import app.user.UserManager;
import app.holder.BindingViewHolder;

import java.util.Observable;
import java.util.Observer;

public final class UserInfoPresenter extends BindingViewHolder<UserInfoBinding, UserInfo2ModuleBean> implements Observer {

    /**
     * Same object as the inherited viewBinding; refreshUserInfo and its callback write through
     * this field.
     */
    public UserInfoBinding binding;
    /**
     * Host activity, read by the click listeners for navigation and for showing dialogs.
     */
    public Activity activity;

    public UserInfoPresenter(Activity activity, UserInfoBinding viewBinding) {
        super(activity, viewBinding);
        this.activity=activity;
        this.binding=viewBinding;
    }
    @Override
    public void bindData(UserInfo2ModuleBean data, int position) {

        UserInfoBinding bind = viewBinding;
        binding=bind;

        // Registration happens both here and in onAttached, and onRelease is the only removal, so
        // a holder that is never released keeps receiving update calls.
        UserManager.getInstance().addObserver(this);

        refreshUserInfo();

        // Each header area gets a listener that holds this presenter. The tab rows below use
        // listeners that take no presenter, except SettingsClickListener.
        bind.badgeLayout.setOnClickListener(new ProfileClickListener(this));

        bind.coverImage.setOnClickListener(new VipClickListener(this));

        bind.followersLayout.setOnClickListener(new SettingsClickListener2(this));

        bind.likesLayout.setOnClickListener(new InviteDialogClickListener(this));

        bind.followLayout.setOnClickListener(new ArcDialogClickListener(this));

        bind.backLayout.setOnClickListener(new CoinDialogClickListener(this));

        // Every tab row follows the same steps: a title, a subtitle that is visible but empty, an
        // icon from a drawable resource, and then a click listener on the row root.
        bind.tabItem1.titleText.setText("我的账单");
        bind.tabItem1.subtitleText.setVisibility(View.VISIBLE);
        bind.tabItem1.subtitleText.setText("");
        bind.tabItem1.iconImage.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadResource(AppContext.context, R.drawable.shape_pc_record_1, bind.tabItem1.iconImage);
        bind.tabItem1.getRoot().setOnClickListener(new RecordClickListener());

        bind.tabItem7.titleText.setText("会员任务");
        bind.tabItem7.subtitleText.setVisibility(View.VISIBLE);
        bind.tabItem7.subtitleText.setText("");
        bind.tabItem7.iconImage.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadResource(AppContext.context, R.drawable.shape_pc_record_7, bind.tabItem7.iconImage);
        bind.tabItem7.getRoot().setOnClickListener(new TaskClickListener());

        bind.tabItem4.titleText.setText("会员奖励");
        bind.tabItem4.subtitleText.setVisibility(View.VISIBLE);
        bind.tabItem4.subtitleText.setText("");
        bind.tabItem4.iconImage.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadResource(AppContext.context, R.drawable.shape_pc_record_4, bind.tabItem4.iconImage);
        bind.tabItem4.getRoot().setOnClickListener(new AwardClickListener());

        bind.tabItem6.titleText.setText("邀请好友");
        bind.tabItem6.subtitleText.setVisibility(View.VISIBLE);
        bind.tabItem6.subtitleText.setText("");
        bind.tabItem6.iconImage.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadResource(AppContext.context, R.drawable.shape_pc_record_6, bind.tabItem6.iconImage);
        bind.tabItem6.getRoot().setOnClickListener(new InviteClickListener());

        bind.tabItem3.titleText.setText("游戏说明");
        bind.tabItem3.subtitleText.setVisibility(View.VISIBLE);
        bind.tabItem3.subtitleText.setText("");
        bind.tabItem3.iconImage.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().loadResource(AppContext.context, R.drawable.shape_pc_record_3, bind.tabItem3.iconImage);

        bind.tabItem3.getRoot().setOnClickListener(new IllustrateClickListener());

        bind.tabItem5.titleText.setText("个性设置");
        bind.tabItem5.subtitleText.setVisibility(View.VISIBLE);
        bind.tabItem5.subtitleText.setText("");
        bind.tabItem5.iconImage.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadResource(AppContext.context, R.drawable.shape_pc_record_5, bind.tabItem5.iconImage);
        bind.tabItem5.getRoot().setOnClickListener(new SettingsClickListener(this));

        bind.tabItem2.titleText.setText("联系客服");
        // This row hides its subtitle with INVISIBLE, which keeps its space in the layout, and it
        // never sets subtitle text.
        bind.tabItem2.subtitleText.setVisibility(View.INVISIBLE);
        bind.tabItem2.iconImage.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadResource(AppContext.context, R.drawable.shape_pc_record_2, bind.tabItem2.iconImage);
        bind.tabItem2.getRoot().setOnClickListener(new CustomerServiceClickListener());

    }
    @Override
    public void onAttached() {
        // Pairs with onRelease; attaching again after a release registers the observer again.
        UserManager.getInstance().addObserver(this);
    }
    @Override
    public void onRelease() {
        UserManager.getInstance().deleteObserver(this);
    }
    /**
     * Redraws from UserManager; the data argument is not consulted.
     */
    @Override
    public void onDataUpdated(UserInfo2ModuleBean data, int position) {
        refreshUserInfo();
    }
    /**
     * Takes one of two paths. With a cached userInfo it fills the views synchronously and returns;
     * with none it calls fetchUserInfo and fills them in the callback. Only the fetched path
     * adjusts the counters' text sizes, so a cached draw keeps whatever size the last fetch set.
     */
    public void refreshUserInfo() {
        UserInfoBean userInfo = UserManager.getInstance().userInfo;
        if (userInfo != null) {

            binding.levelText.setText(userInfo.getNickName());
            // shape_img_default is passed for both trailing drawable arguments, and the image view
            // is reached through viewBinding directly.
            ImageLoader.getInstance().load(AppContext.context,userInfo.getAvatar(), viewBinding.avatarImage,R.drawable.shape_img_default,R.drawable.shape_img_default);

            binding.titleText.setText("ID:"+userInfo.getUserId());

            // When there is no level info, the VIP name is hidden with GONE, which collapses its
            // space.
            if (userInfo.getLevelInfo()!=null){
                binding.fansText.setText(userInfo.getLevelInfo().getVipName());
                binding.fansText.setVisibility(View.VISIBLE);
            }else{
                binding.fansText.setVisibility(View.GONE);
            }

            // Prefixing "" converts the point count to its decimal string before setText.
            binding.bioText.setText(""+userInfo.getPoints().getStar());

            binding.followText.setText(""+userInfo.getPoints().getStarMoon());

            binding.nameText.setText(""+userInfo.getPoints().getStarDiamond());
            return;
        }
        UserManager.getInstance().fetchUserInfo(new ResponseCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfo) {

                    binding.levelText.setText(userInfo.getNickName());


                ImageLoader.getInstance().load(AppContext.context,userInfo.getAvatar(), viewBinding.avatarImage,R.drawable.shape_img_default,R.drawable.shape_img_default);

                binding.titleText.setText("ID:"+userInfo.getUserId());

                if (userInfo.getLevelInfo()!=null){
                    binding.fansText.setText(userInfo.getLevelInfo().getVipName());
                    binding.fansText.setVisibility(View.VISIBLE);
                }else{
                    binding.fansText.setVisibility(View.GONE);
                }

                // A Star value below 100000 uses scaleTextSize(58), one above 10000000 uses 48,
                // and one above 1000000 uses 53. The 48 test comes first because any value above
                // 10000000 also exceeds 1000000. For example, 30000000 gives 48, while 500000
                // matches no branch and keeps the current size.
                if (userInfo.getPoints().getStar()<100000){
                    binding.bioText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(58));
                }else if (userInfo.getPoints().getStar()>10000000) {
                    binding.bioText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(48));
                }else if (userInfo.getPoints().getStar()>1000000) {
                    binding.bioText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(53));
                }

                binding.bioText.setText(""+userInfo.getPoints().getStar());

                // For example, 50000 gives adapt(58), 2000000 gives adapt(53) and 20000000 gives
                // adapt(48). Values from 100000 through 1000000 keep the current size.
                if (userInfo.getPoints().getStarMoon()<100000){
                    binding.followText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(58));
                }else if (userInfo.getPoints().getStarMoon()>10000000) {
                    binding.followText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(48));
                }else if (userInfo.getPoints().getStarMoon()>1000000) {
                    binding.followText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(53));
                }

                binding.followText.setText(""+userInfo.getPoints().getStarMoon());

                // For example, 50000 gives adapt(58), 2000000 gives adapt(53) and 20000000 gives
                // adapt(48). Values from 100000 through 1000000 keep the current size.
                if (userInfo.getPoints().getStarDiamond()<100000){
                    binding.nameText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(58));
                }else if (userInfo.getPoints().getStarDiamond()>10000000) {
                    binding.nameText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(48));
                }else if (userInfo.getPoints().getStarDiamond()>1000000) {
                    binding.nameText.setTextSize(ScreenAdapter.getInstance().scaleTextSize(53));
                }

                binding.nameText.setText(""+userInfo.getPoints().getStarDiamond());
            }



            // A business error leaves every field except levelText untouched and shows the
            // register/login prompt there.
            @Override
            public void onBusinessError(String errorCode, String errorMsg) {
                binding.levelText.setText("注册/登录");
            }

            // Network failures show the same prompt; statusCode and errorMsg are not used.
            @Override
            public void onNetworkError(int statusCode, String errorMsg) {
                binding.levelText.setText("注册/登录");
            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg==null){
            return;
        }
        if ("UPDATE_USER".equals(arg.toString())){
            refreshUserInfo();
        }
    }
}
