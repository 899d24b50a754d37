/*
 * Builds the settings screen as a column of menu rows, each given a label, an optional value and a
 * click handler, most of which navigate through SchemeManager. Tapping the version row binds the
 * upgrade service once. UpgradeServiceConnection then stores the binder in upgradeBinder and posts
 * upgrade info to weakHandler, and onDestroy removes that listener and unbinds. Other rows toggle
 * a sound preference, clear the cache after a confirm dialog, open customer service chat, or log
 * out, which ends the process on success.
 */
package app.points;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.KeUserBean;
import com.jalbevel.ralbera.bean.UserInfoBean;
import com.dalvivia.common.switchview.SwitchButton;
import com.ralbera.upgrade.UpgradeMyselfService;

import java.io.File;
import java.util.Objects;

import app.base.BaseRefreshFragment;
import app.base.SchemeManager;
import app.binding.GridButtonsBinding;
import app.core.AppContext;
import dialog.ConfirmDialog;
import dialog.ConfirmDialogListener;
import image.ImageLoader;
import click.SafeClickListener;
import app.net.ResponseCallback;
import toast.ToastUtil;
import app.upgrade.UpgradeBinder;
import app.user.UserManager;
import app.util.AppVersionUtil;
import app.util.FileUtils;
import app.util.Logger;
import app.util.PrefsUtils;
import app.util.WeakHandler;

public class SettingsFragment extends BaseRefreshFragment<GridButtonsBinding> {
    /**
     * Set the first time the version row is tapped and never cleared afterward. A non-null value
     * means bindService was called, so later taps skip binding and onDestroy knows to unbind.
     */
    public UpgradeServiceConnection serviceConnection;
    /**
     * Written by UpgradeServiceConnection once the service connects; onDestroy uses it to remove
     * the info listener.
     */
    public UpgradeBinder upgradeBinder;
    public static final int DEFAULT_ID = 0;
    /**
     * The base binding cast to this layout's type in initView; every row and the anonymous
     * listeners reach their views through it.
     */
    public GridButtonsBinding settingsBinding;

    @Override
    public void initView() {
        settingsBinding = (GridButtonsBinding) binding;
        // WeakHandler reaches the fragment through target, so a message that arrives after the
        // fragment is gone is logged and dropped.
        weakHandler = new WeakHandler<SettingsFragment>(this) {
            @Override
            public void handleMessage(Message msg) {
                if (target.get() == null) {
                    Logger.info(tag, "mInstance is null,return");
                    return;
                }

                // What 1 is the message UpgradeServiceConnection posts with an UpgradeBean in obj;
                // here it is only logged.
                if (msg.what == 1) {
                    Logger.debug(tag, "MSG_REQUEST_NEXT_FOCUSED");
                }
            }
        };
        // Each row follows one pattern: rightText holds the label, leftText is hidden or shows a
        // value, and the row's root view takes the click.
        settingsBinding.menuItem4.rightText.setText(getResources().getString(R.string.persnal_infos));
        settingsBinding.menuItem4.leftText.setVisibility(View.INVISIBLE);
        settingsBinding.menuItem4.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // Taps for which isFastClick reports true are ignored, as in the other rows; this
                // one opens the scheme URL built from "pers" with no parameters.
                SchemeManager.getInstance().navigateUrl(activity, SchemeManager.getInstance().buildSchemeUrl("pers", null));
            }
        });
        settingsBinding.menuItem8.rightText.setText(getResources().getString(R.string.version_info));
        settingsBinding.menuItem8.leftText.setVisibility(View.VISIBLE);

        // Shows the installed version name with a "V" prefix.
        settingsBinding.menuItem8.leftText.setText("V" + AppVersionUtil.getVersionName(AppContext.app));
        settingsBinding.menuItem8.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;

                // The service is bound once; later taps keep that binding, which onDestroy
                // unbinds. onServiceConnected stores the binder in upgradeBinder, which onDestroy
                // detaches.
                if (null != serviceConnection) return;
                // The explicit intent targets UpgradeMyselfService, and BIND_AUTO_CREATE creates
                // the service if needed while the binding lasts. requireNonNull throws
                // NullPointerException if the fragment has no activity.
                Intent intent = new Intent();
                serviceConnection = new UpgradeServiceConnection(SettingsFragment.this);
                intent.setClass(getActivity(), UpgradeMyselfService.class);
                Objects.requireNonNull(getActivity()).bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
        });
        // The top bar serves as the sound toggle. It starts from the "gameVoice" preference, true
        // when unset, and VoiceSwitchListener writes changes back to that key.
        settingsBinding.topBarBinding.titleText.setText("游戏声音");
        settingsBinding.topBarBinding.switchButton.setChecked(PrefsUtils.getBoolean(AppContext.app, "gameVoice", true));
        settingsBinding.topBarBinding.switchButton.setmOnCheckedChangeListener(new VoiceSwitchListener());

        settingsBinding.menuItem3.rightText.setText(getResources().getString(R.string.title_feedback));
        settingsBinding.menuItem3.leftText.setVisibility(View.INVISIBLE);
        settingsBinding.menuItem3.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // A navigation failure here is caught and only printed, so the screen stays as it
                // is.
                try {
                    SchemeManager.getInstance().navigateUrl(activity, SchemeManager.getInstance().buildSchemeUrl("feedb", null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        settingsBinding.menuItem6.rightText.setText(getResources().getString(R.string.privacy_agreement));
        settingsBinding.menuItem6.leftText.setVisibility(View.INVISIBLE);
        settingsBinding.menuItem6.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                try {
                    // The privacy page is opened by its web address with a title string, not
                    // through buildSchemeUrl.
                    SchemeManager.getInstance().navigate(activity, "https://static.prizeclaw.example/privacy_agreement.html", "隐私政策");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        settingsBinding.menuItem5.rightText.setText(getResources().getString(R.string.service_agreement));
        settingsBinding.menuItem5.leftText.setVisibility(View.INVISIBLE);
        settingsBinding.menuItem5.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                SchemeManager.getInstance().navigateUrl(activity, SchemeManager.getInstance().buildSchemeUrl("priva", null));
            }
        });
        // menuItem3 is set up a second time here. setOnClickListener replaces the earlier
        // listener, so taps on the feedback row run this one, which has no try/catch.
        settingsBinding.menuItem3.rightText.setText(getResources().getString(R.string.title_feedback));
        settingsBinding.menuItem3.leftText.setVisibility(View.INVISIBLE);
        settingsBinding.menuItem3.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                SchemeManager.getInstance().navigateUrl(activity, SchemeManager.getInstance().buildSchemeUrl("feedb", null));
            }
        });
        settingsBinding.menuItem1.rightText.setText(getResources().getString(R.string.about_me));
        settingsBinding.menuItem1.leftText.setVisibility(View.INVISIBLE);
        settingsBinding.menuItem1.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // The about row builds its target with buildWebUrl rather than buildSchemeUrl.
                SchemeManager.getInstance().navigateUrl(activity, SchemeManager.getInstance().buildWebUrl("about", null));
            }
        });

        settingsBinding.menuItem7.rightText.setText("安全注销");
        settingsBinding.menuItem7.leftText.setVisibility(View.INVISIBLE);
        // This row's click goes to CustomerServiceListener, which opens the customer service chat
        // for the current user.
        settingsBinding.menuItem7.getRoot().setOnClickListener(new CustomerServiceListener());
        settingsBinding.menuItem2.rightText.setText(getResources().getString(R.string.clear_cache));
        settingsBinding.menuItem2.leftText.setVisibility(View.VISIBLE);
        // getCacheSize may throw; the failure is printed and the row keeps whatever text it
        // already had.
        try {
            settingsBinding.menuItem2.leftText.setText(FileUtils.getCacheSize(AppContext.app));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the other rows, this listener has no fast-click check, so each tap builds and
        // shows a new confirm dialog.
        settingsBinding.menuItem2.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
                builder.context = activity;
                builder.title = "温馨提示";
                builder.message = "你确认要清除缓存";
                builder.cancelText = "取消";
                builder.confirmText = "确定";
                builder.listener = new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // The cache directory is deleted as a file or as a folder, whichever it
                        // is. If it does not exist, deletion is skipped but the image caches are
                        // still cleared.
                        String data = AppContext.app.getCacheDir().getAbsolutePath();
                        File file = new File(data);
                        if (file.exists()) {
                            if (file.isFile()) {
                                FileUtils.deleteFile(data);
                            } else
                                FileUtils.deleteFolder(data);
                        }
                        // Both the memory and the stored ImageLoader caches are cleared, then the
                        // cache size is read again so the row shows the new value.
                        ImageLoader.getInstance().cleanMem(AppContext.app);
                        ImageLoader.getInstance().clean(AppContext.app);
                        ToastUtil.show(AppContext.app, "缓存清理完成");
                        try {
                            settingsBinding.menuItem2.leftText.setText(FileUtils.getCacheSize(AppContext.app));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                ConfirmDialog dialog = new ConfirmDialog(builder);
                dialog.show();
            }
        });
        settingsBinding.mainButton.setVisibility(View.VISIBLE);
        settingsBinding.mainButton.setSelected(false);
        // The logout button is made visible and unselected at start.
        settingsBinding.mainButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // Only success is handled; business and network errors are ignored and the screen
                // stays as it is.
                UserManager.getInstance().logout(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.show(AppContext.app, "退出登录成功");
                        Activity activity = SettingsFragment.this.activity;
                        try {
                            if (activity != null) {
                                // The task is moved back and the activity finished, then the home
                                // screen is launched. After that the process is killed and
                                // System.exit runs, so nothing after this point executes.
                                activity.moveTaskToBack(true);
                                activity.finish();
                                try {
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.addCategory(Intent.CATEGORY_HOME);
                                    // FLAG_ACTIVITY_NEW_TASK is needed because the intent is
                                    // started from the application context rather than an
                                    // activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    AppContext.app.startActivity(intent);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBusinessError(String code, String message) {

                    }

                    @Override
                    public void onNetworkError(int statusCode, String errorMessage) {

                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment;
    }

    @Override
    public void loadData() {

    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // The info listener is removed first so that a later upgrade callback no longer
            // reaches this fragment. Unbinding only happens if binding was started, and failures
            // such as a missing activity are printed.
            if (null != upgradeBinder) {
                upgradeBinder.setInfoListener(null);
            }

            if (null != serviceConnection)
                Objects.requireNonNull(getActivity()).unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores each switch change under the "gameVoice" preference, which initView reads for the
     * initial state.
     */
    public static final class VoiceSwitchListener implements SwitchButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(boolean isChecked) {
            if (isChecked) {
                PrefsUtils.putBoolean(AppContext.app, "gameVoice", true);
            } else {
                PrefsUtils.putBoolean(AppContext.app, "gameVoice", false);
            }
        }
    }

    /**
     * Opens the customer service web chat with the current user's details attached, or asks the
     * user to log in when UserManager holds no user info.
     */
    public static final class CustomerServiceListener extends SafeClickListener {
        @Override
        public void onClick(View v) {
            if (isFastClick()) return;
            UserInfoBean userInfoBean = UserManager.getInstance().userInfo;
            if (null != userInfoBean) {
                // Copies the nickname, openId, user id, VIP name and avatar into a KeUserBean,
                // leaves the phone empty, and records the source as "Android-" plus the OS
                // version.
                KeUserBean userBean = new KeUserBean();
                userBean.set名称(userInfoBean.getNickName());
                userBean.set邮箱(userInfoBean.getOpenId());
                userBean.set用户ID(userInfoBean.getUserId() + "");
                userBean.setVIP等级(userInfoBean.getLevelInfo().getVipName());
                userBean.set电话("");
                userBean.setHead(userInfoBean.getAvatar());
                userBean.set来源("Android-" + FileUtils.getOsVersion());
                CharSequence chatUrl = "https://static.prizeclaw.example/chat.html?channelID=Android&customer={customer}&uniqueId={userId}";
                // The customer JSON is URL-encoded twice (the web page decodes the whole URL once
                // before loading) and userId is inserted as is. For userId 42,
                // uniqueId becomes 42.
                chatUrl = chatUrl.toString().replace("{customer}", Uri.encode(Uri.encode(JSON.toJSONString(userBean)))).replace("{userId}", userInfoBean.getUserId() + "");
                // The chat URL is opened with the application context and an empty string as the
                // third argument, then a toast asks the user to contact customer service.
                SchemeManager.getInstance().navigate(AppContext.app, chatUrl.toString(), "");
                ToastUtil.show(AppContext.app, "请联系客服协助处理");
            } else {
                ToastUtil.show(AppContext.app, "请先登录或者登录已过期");
            }
        }
    }
}
