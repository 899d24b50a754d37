/*
 * Builds a share popup menu for an activity and maps its taps to share, reload, copy-link and
 * open-in-browser actions. Shares go to QQ or WeChat helpers, which are created on first use and
 * kept in fields. showShare stores the ShareData that later menu taps share, so until it runs
 * those taps pass null. Failure and success listeners pass results on to the optional
 * ShareCallback. WeChat shares also send a report request whose response is ignored.
 */
package share;

import com.jalbevel.ralbera.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.ShareAnalytics;
import app.core.AppContext;
import com.jalbevel.ralbera.network.RequestApi;
import com.dalvivia.common.config.ConfigActivity;
import com.tencent.tauth.Tencent;
import app.base.SchemeManager;
import page.PageController;
import toast.ToastUtil;
import popup.ContentPopupWindow;

import java.util.ArrayList;
import java.util.Objects;

public final class ShareManager {
    /**
     * May be null, in which case the constructor returns early and menu and analytics stay null.
     */
    public ConfigActivity activity;
    /**
     * Set by showShare and read by the menu's WeChat items. It is null until showShare runs.
     */
    public ShareData shareData;
    /**
     * Optional; both listeners check it for null before passing a result on.
     */
    public ShareCallback callback;
    public ShareAnalytics analytics;
    /**
     * Not set here. While it is null, the reload, copy-link and browser items do nothing because
     * url stays null.
     */
    public PageController pageController;

    /**
     * Created by share for types 1 and 2 on first use, then reused.
     */
    public QqShareHelper qqShare;
    /**
     * Created by share for types 3 and 4 on first use. Each new instance registers its own
     * broadcast receiver.
     */
    public WeChatShare wechatShare;

    /**
     * Null when the activity was null, which turns showShare into a no-op.
     */
    public ShareMenu menu;

    //打开分享窗口
    public ShareManager(ConfigActivity activity) {
        this.activity = activity;
        // Without an activity there is nothing to inflate into, so the menu, the listener wiring
        // and analytics are all skipped.
        if (activity == null) {
            return;
        }
        ShareMenu shareMenu = new ShareMenu();
        menu = shareMenu;
        shareMenu.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_menu, null, false);
        shareMenu.popupWindow = new ContentPopupWindow(view);
        shareMenu.popupWindow.setBackgroundDrawable(new ColorDrawable(shareMenu.activity.getResources().getColor(R.color.transparent)));
        shareMenu.popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        shareMenu.popupWindow.setOutsideTouchable(true);
        shareMenu.recyclerView = (RecyclerView) view.findViewById(R.id.rc_list);
        shareMenu.closeView = view.findViewById(R.id.close);
        shareMenu.blankView = view.findViewById(R.id.window_content);
        shareMenu.contentLayout = (RelativeLayout) view.findViewById(R.id.rl_top_title);
        shareMenu.items = new ArrayList<>();
        // These ids are what popupListener switches on. No item maps to the QQ share types, so QQ
        // is reached only by calling share directly.
        shareMenu.items.add(new ShareMenu.ShareItem(1, "微信", R.drawable.share_wechat_icon));
        shareMenu.items.add(new ShareMenu.ShareItem(2, "朋友圈", R.drawable.share_wachat_moments_icon));
        shareMenu.items.add(new ShareMenu.ShareItem(6, "刷新", R.drawable.share_refresh_icon));
        shareMenu.items.add(new ShareMenu.ShareItem(7, "复制链接", R.drawable.share_copy_icon));
        shareMenu.items.add(new ShareMenu.ShareItem(8, "浏览器", R.drawable.share_icon_browser));
        if (shareMenu.items != null && shareMenu.items.size() > 0) {
            // Four columns, so the five items lay out as four in the first row and one in the
            // second.
            GridLayoutManager manager = new GridLayoutManager(shareMenu.activity, 4);
            shareMenu.recyclerView.setLayoutManager(manager);
            // ShareItemAdapter is an inner class, so it is created through the shareMenu instance.
            ShareMenu.ShareItemAdapter adapter = shareMenu.new ShareItemAdapter(shareMenu.activity, shareMenu.items);
            shareMenu.recyclerView.setAdapter(adapter);
        }
        shareMenu.popupWindow.update();
        shareMenu.closeView.setOnClickListener(new MenuCloseClickListener(shareMenu));
        shareMenu.blankView.setOnClickListener(new MenuBlankClickListener(shareMenu));
        shareMenu.popupWindow.setOnDismissListener(new MenuDismissListener());
        // Menu taps come back through popupListener, which reads this manager's fields at tap
        // time.
        menu.itemClickListener = popupListener;
        analytics = new ShareAnalytics();
    }

    // Menu item ids: 1 WeChat (shareType 3), 2 moments (shareType 4), 6 reload, 7 copy link, 8 browser.
    public ContentPopupWindow.OnItemClickListener popupListener = new ContentPopupWindow.OnItemClickListener() {
        @Override
        public void onItemClick(int id) {
            // Read on each tap. It is null when no page controller is attached, which turns items
            // 7 and 8 into no-ops.
            String url = pageController == null ? null : pageController.getUrl();
            if (id == 1) {
                // Shares whatever showShare last stored. If showShare was never called, share
                // shows the empty-data toast.
                share(3, shareData);
            } else if (id == 2) {
                share(4, shareData);
            } else if (id == 6 && pageController != null) {
                pageController.reLoad();
            } else if (id == 7 && url != null) {
                // Copies the current page URL as plain text under the label url.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
            } else if (id == 8 && url != null) {
                // Hands the URL to SchemeManager to open outside the app.
                SchemeManager.getInstance().openExternal(url);
            }
        }
    };

    // Opens the menu at the bottom; its share items share data.
    public final void showShare(ShareData data) {
        // Stored before the menu shows, so a tap on a share item finds the new data.
        shareData = data;
        if (menu != null) {
            menu.show();
        }
    }

    public static final class ShareNoopListener {
    }

    public ShareNoopListener noopListener = new ShareNoopListener();

    /**
     * When callback is null, results are dropped silently.
     */
    public QqShareHelper.ShareListener qqListener = new QqShareHelper.ShareListener() {
        @Override
        public final void onFailed() {
            // Read when the result arrives, so a callback assigned after the share starts still
            // receives it.
            ShareCallback callback = ShareManager.this.callback;
            if (callback != null) {
                callback.onError();
            }
        }
    };

    /**
     * Passes WeChatShare's broadcast results and its not-installed failures on to the manager's
     * ShareCallback.
     */
    public WeChatShare.ShareFailureCallback wechatListener = new WeChatShare.ShareFailureCallback() {
        @Override
        public final void onFailed() {
            ShareCallback callback = ShareManager.this.callback;
            if (callback != null) {
                callback.onError();
            }
        }

        @Override
        public final void onSucceeded() {
            ShareCallback callback = ShareManager.this.callback;
            if (callback != null) {
                callback.onSuccess();
            }
        }
    };

    /**
     * Implemented by callers to hear share outcomes. onError covers both a missing app and a
     * failed WeChat result.
     */
    public interface ShareCallback {
        void onError();

        void onSuccess();
    }

    // shareType: 1 QQ, 2 QQ空间, 3 微信好友, 4 微信朋友圈
    public final void share(int shareType, ShareData data) {
        // Each QQ and WeChat case checks data first, then whether the target app is installed, and
        // only then builds and sends the request. Type 5 and any other value send nothing.
        switch (shareType) {
            case 1: {
                // Created before the null-data check, so the helper exists after the first call
                // even when data was null.
                if (qqShare == null) {
                    qqShare = new QqShareHelper(activity, qqListener);
                }
                QqShareHelper qq = qqShare;
                if (data == null) {
                    ToastUtil.show(AppContext.context, "分享数据为空", Toast.LENGTH_SHORT);
                } else if (!qq.isQqInstalled()) {
                    ToastUtil.showRes(AppContext.context, R.string.share_qq_not_installed);
                    qq.listener.onFailed();
                } else {
                    ToastUtil.showRes(qq.activity, R.string.share_sharing);
                    Bundle bundle = new Bundle();
                    // Type 3 sends only a local image. Type 2 sends a link with title, summary,
                    // target URL and image. Any other type sends title and summary with req_type
                    // 6.
                    if (data.type == 3) {
                        bundle.putInt("req_type", 5);
                        bundle.putString("imageLocalUrl", data.imageUrl);
                        bundle.putInt("cflag", 2);
                    } else {
                        bundle.putString("title", data.title);
                        bundle.putString("summary", data.summary);
                        if (data.type == 2) {
                            bundle.putInt("req_type", 1);
                            bundle.putString("targetUrl", data.targetUrl);
                            bundle.putString("imageUrl", data.imageUrl);
                        } else {
                            bundle.putInt("req_type", 6);
                        }
                    }
                    Tencent tencent = qq.tencent;
                    // With no Tencent instance, nothing is sent after the sharing toast.
                    if (tencent != null) {
                        tencent.shareToQQ(qq.activity, bundle, qq);
                    }
                }
                break;
            }
            case 2: {
                if (qqShare == null) {
                    qqShare = new QqShareHelper(activity, qqListener);
                }
                QqShareHelper qq = qqShare;
                if (data == null) {
                    ToastUtil.show(AppContext.context, "分享数据为空", Toast.LENGTH_SHORT);
                } else if (!qq.isQqInstalled()) {
                    ToastUtil.showRes(AppContext.context, R.string.share_qq_not_installed);
                    qq.listener.onFailed();
                } else {
                    ToastUtil.showRes(AppContext.context, R.string.share_sharing);
                    Bundle bundle = new Bundle();
                    // For Qzone, type 3 publishes one image, and other types share a link. Both
                    // put the image into a one-element list under imageUrl.
                    if (data.type == 3) {
                        bundle.putInt("req_type", 3);
                        bundle.putString("summary", "");
                        ArrayList<String> list = new ArrayList<>(1);
                        list.add(data.imageUrl);
                        bundle.putStringArrayList("imageUrl", list);
                        Tencent tencent = qq.tencent;
                        if (tencent != null) {
                            tencent.publishToQzone(qq.activity, bundle, qq);
                        }
                    } else {
                        bundle.putString("title", data.title);
                        bundle.putString("summary", data.summary);
                        bundle.putString("targetUrl", data.targetUrl);
                        bundle.putInt("req_type", 1);
                        ArrayList<String> list = new ArrayList<>(1);
                        list.add(data.imageUrl);
                        bundle.putStringArrayList("imageUrl", list);
                        Tencent tencent = qq.tencent;
                        if (tencent != null) {
                            tencent.shareToQzone(qq.activity, bundle, qq);
                        }
                    }
                }
                break;
            }
            case 3: {
                if (wechatShare == null) {
                    wechatShare = new WeChatShare(activity, wechatListener);
                }
                WeChatShare wechat = wechatShare;
                if (data == null) {
                    ToastUtil.show(AppContext.context, "分享数据为空", Toast.LENGTH_SHORT);
                } else {
                    // An exception from the install check counts as not installed.
                    boolean installed;
                    try {
                        installed = wechat.api.isWXAppInstalled();
                    } catch (Exception e) {
                        e.printStackTrace();
                        installed = false;
                    }
                    if (!installed) {
                        ToastUtil.showRes(AppContext.context, R.string.share_wechat_not_installed);
                        wechat.callback.onFailed();
                    } else {
                        // Types outside 1 to 3 send nothing to WeChat but still reach the report
                        // request below.
                        int type = data.type;
                        if (type == 1) {
                            wechat.shareText(data, false);
                        } else if (type == 2) {
                            wechat.shareFromUrl(data, false);
                        } else if (type == 3) {
                            wechat.shareImage(data, false);
                        }
                        // Reports a case 3 share with the argument "0". ShareReportListenerZero
                        // ignores every outcome, so the report never affects the user flow.
                        RequestApi.getInstance().share("0").enqueue(new ShareReportListenerZero());
                    }
                }
                break;
            }
            case 4: {
                if (wechatShare == null) {
                    wechatShare = new WeChatShare(activity, wechatListener);
                }
                WeChatShare wechat = wechatShare;
                if (data == null) {
                    ToastUtil.show(AppContext.context, "分享数据为空", Toast.LENGTH_SHORT);
                } else {
                    // Starts as false so that a throwing install check leaves it false.
                    boolean installed = false;
                    try {
                        installed = wechat.api.isWXAppInstalled();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!installed) {
                        ToastUtil.showRes(AppContext.context, R.string.share_wechat_not_installed);
                        wechat.callback.onFailed();
                    } else {
                        int type = data.type;
                        if (type == 1) {
                            // true selects the timeline scene instead of the chat scene.
                            wechat.shareText(data, true);
                        } else if (type == 2) {
                            wechat.shareFromUrl(data, true);
                        } else if (type == 3) {
                            wechat.shareImage(data, true);
                        }
                        // Same report as case 3, but with "1" and its own ignoring listener.
                        RequestApi.getInstance().share("1").enqueue(new ShareReportListenerOne());
                    }
                }
                break;
            }
            case 5:
                // Type 5 only checks that analytics is set, and throws NullPointerException when
                // the manager was built with a null activity.
                Objects.requireNonNull(analytics);
                break;
            default:
                break;
        }
    }
}
