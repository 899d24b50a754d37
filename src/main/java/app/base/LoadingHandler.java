/*
 * Runs the messages that BaseRefreshFragment posts: it shows or hides the shared static loading
 * dialog and ends a pull-to-refresh. Each message is dropped once the weakly held target is gone.
 * Otherwise the strongly held fragment field supplies the tag, activity, resources and refresh
 * layout. The dialog is created lazily for the fragment's activity, replaced when it belongs to
 * another activity, and shown only while the fragment is resumed.
 */
package app.base;

import android.os.Message;

import com.dalvivia.base.lib.BaseActivity;

import app.dialog.LoadingDialog;
import app.util.Logger;
import app.util.WeakHandler;

public final class LoadingHandler extends WeakHandler<BaseRefreshFragment> {

    public final BaseRefreshFragment fragment;

    public LoadingHandler(BaseRefreshFragment instance, BaseRefreshFragment target) {
        super(target);
        this.fragment = instance;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (target.get() == null) {
            Logger.info(fragment.tag, "mInstance is null,return");
            return;
        }
        switch (msg.what) {
            case BaseRefreshFragment.MSG_HIDE_LOADING:
                Logger.info(fragment.tag, "MSG_HIDE_LOADING");
                // A dialog that exists but is not showing is kept, and the next show request
                // reuses it.
                if (BaseRefreshFragment.loadingDialog != null && BaseRefreshFragment.loadingDialog.isShowing()) {
                    Logger.info(fragment.tag, "dismiss");
                    BaseRefreshFragment.loadingDialog.dismiss();
                    BaseRefreshFragment.loadingDialog = null;
                }
                break;

            case BaseRefreshFragment.MSG_SHOW_LOADING:
                Logger.info(fragment.tag, "MSG_SHOW_LOADING");
                // A String is shown as given and an Integer is read as a string resource id. Any
                // other type only goes through the stale-dialog check below.
                Object obj = msg.obj;
                // A dialog made for another activity is dropped so the current screen gets its own.
                if (BaseRefreshFragment.loadingDialog != null && fragment.baseActivity != null
                        && BaseRefreshFragment.loadingDialog.getOwnerActivity() != fragment.baseActivity) {
                    if (BaseRefreshFragment.loadingDialog.isShowing()) {
                        BaseRefreshFragment.loadingDialog.dismiss();
                    }
                    BaseRefreshFragment.loadingDialog = null;
                }
                if (obj instanceof String) {
                    if (BaseRefreshFragment.loadingDialog == null) {
                        BaseActivity baseActivity = fragment.baseActivity;
                        if (baseActivity != null) {
                            // Without an attached activity no dialog is made, and the null check
                            // after this block returns.
                            BaseRefreshFragment.loadingDialog = LoadingDialog.create(baseActivity, (String) obj);
                            BaseRefreshFragment.loadingDialog.setOwnerActivity(baseActivity);
                            // The user can dismiss it with back or a touch outside; the dialog
                            // object survives, and the next show request shows it again.
                            BaseRefreshFragment.loadingDialog.setCancelable(true);
                            BaseRefreshFragment.loadingDialog.setCanceledOnTouchOutside(true);
                        }
                    }
                    if (BaseRefreshFragment.loadingDialog == null) return;
                    if (!BaseRefreshFragment.loadingDialog.isShowing()) {
                        // When the fragment is not resumed, the dialog stays built but hidden
                        // until a later show request finds the fragment resumed.
                        if (fragment.isResumed()) {
                            BaseRefreshFragment.loadingDialog.show();
                        }
                    }
                } else if (obj instanceof Integer) {
                    if (BaseRefreshFragment.loadingDialog == null) {
                        BaseActivity baseActivity = fragment.baseActivity;
                        if (baseActivity != null) {
                            // getString throws if the id names no string resource.
                            BaseRefreshFragment.loadingDialog = LoadingDialog.create(baseActivity, fragment.getResources().getString(((Integer) obj)));
                            BaseRefreshFragment.loadingDialog.setOwnerActivity(baseActivity);
                            BaseRefreshFragment.loadingDialog.setCancelable(true);
                            BaseRefreshFragment.loadingDialog.setCanceledOnTouchOutside(true);
                        }
                    }

                    if (BaseRefreshFragment.loadingDialog == null) return;
                    if (!BaseRefreshFragment.loadingDialog.isShowing()) {
                        if (fragment.isResumed()) {
                            BaseRefreshFragment.loadingDialog.show();
                        }
                    }
                }

                break;
            // Posted by onRefresh two seconds after a pull.
            case 256: {
                if (fragment.refreshLayout != null) {
                    fragment.refreshLayout.endRefreshing();
                }
                break;
            }
        }
    }
}
