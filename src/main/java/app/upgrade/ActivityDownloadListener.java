/*
 * Turns download callbacks into Message objects posted to the activity's handler, so the UI thread
 * can update the progress bar and button. Progress becomes what 3 with the percentage in arg1,
 * completion becomes what 4, and failure becomes what 5; onStart only logs. When the activity has
 * no handler, each event is dropped rather than queued.
 */
package app.upgrade;

import android.os.Message;

import com.ralbera.upgrade.UpgradeMyselfActivity;

import java.io.File;

import app.util.Logger;

public final class ActivityDownloadListener implements DownloadListener {

    public final UpgradeMyselfActivity activity;

    public ActivityDownloadListener(UpgradeMyselfActivity upgrade) {
        activity = upgrade;
    }


    @Override
    public final void onStart() {
        Logger.verbose(activity.tag, "downloadStart");
    }

    @Override
    public final void onProgress(int progress) {
        String tag = activity.tag;
        Logger.log(Logger.VERBOSE, "progress:" + progress);
        UpgradeMyselfActivity activityUpgrade = this.activity;
        // A new Message is built for every event, and arg1 is the only field the progress value
        // travels in.
        if (null != activityUpgrade.handler) {
            Message msg = new Message();
            msg.arg1 = progress;
            msg.what = 3;
            activity.handler.sendMessage(msg);
        }
    }

    @Override
    public final void onFinished(File targetFile) {
        String tag = activity.tag;
        Logger.log(Logger.VERBOSE, "targetFile:" + targetFile);
        UpgradeMyselfActivity activityUpgrade = this.activity;
        if (null != activityUpgrade.handler) {
            Message msg = new Message();
            msg.what = 4;
            activity.handler.sendMessage(msg);
        }
    }

    @Override
    public final void onError(int status) {
        String tag = activity.tag;
        Logger.log(Logger.VERBOSE, "error:" + status);
        UpgradeMyselfActivity activityUpgrade = this.activity;
        if (null != activityUpgrade.handler) {
            Message msg = new Message();
            // The status is only logged, and the handler receives what 5 without it, so every
            // failure looks the same to the UI.
            msg.what = 5;
            activity.handler.sendMessage(msg);
        }
    }
}
