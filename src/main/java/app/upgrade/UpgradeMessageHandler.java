/*
 * Applies download and upgrade events to the upgrade activity's views on the handler's thread,
 * keyed by message.what. Code 1 stores the bean and calls installApk, 2 blanks the start button
 * and shows the progress bar, and 3 sets the bar to arg1. Code 4 shows the install label and hides
 * the bar, and 5 shows a failure label and rebinds the button to close the activity. Views are
 * touched only while the activity is not finishing, and any exception is swallowed.
 */
package app.upgrade;

import android.os.Message;
import android.view.View;

import click.SafeClickListener;
import com.dalvivia.common.config.bean.UpgradeBean;
import com.ralbera.upgrade.UpgradeMyselfActivity;

import app.update.UpdateFileUtils;
import app.util.Logger;
import app.util.WeakHandler;

public final class UpgradeMessageHandler extends WeakHandler<UpgradeMyselfActivity> {

    public final UpgradeMyselfActivity activity;

    public UpgradeMessageHandler(UpgradeMyselfActivity activity, UpgradeMyselfActivity activityRef) {
        super(activityRef);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // If target yields no activity, the message is only logged and dropped.
        UpgradeMyselfActivity context = target.get();
        if (null == context) {
            String tag = activity.tag;
            Logger.log(Logger.INFO, "mInstance is null,return");
            return;
        }
        try {
            switch (message.what) {
                case 1://收到升级信息
                    try {
                        // The bean is stored even if installApk then throws; the exception is
                        // printed and the message still counts as handled.
                        activity.upgradeBean = (UpgradeBean) message.obj;
                        UpdateFileUtils.installApk(activity, activity.upgradeBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2://开始下载
                    if (!(activity.isFinishing())) {
                        activity.startButton.setText("");
                        activity.progressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3://下载中
                    if (!(activity.isFinishing())) {
                        int p = message.arg1;
                        // Moves the bar to the new value, which DownloadTask computes as a whole
                        // percentage.
                        activity.progressBar.setProgress(p, true);
                    }
                    break;
                case 4://下载完成
                    if (!(activity.isFinishing())) {
                        activity.startButton.setText("开始安装");
                        activity.progressBar.setVisibility(View.GONE);
                    }
                    break;
                case 5://异常
                    if (!(activity.isFinishing())) {
                        activity.downloading = true;
                        activity.startButton.setText("下载失败，下次再试");
                        // The button's earlier listener is replaced, so after a failure a tap only
                        // closes the activity, with the same fast-click guard.
                        activity.startButton
                                .setOnClickListener(new SafeClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (isFastClick()) {
                                            return;
                                        }
                                        activity.finish();
                                    }
                                });
                        activity.progressBar.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }
}
