/*
 * Runs the given worker on whatever thread calls run, and hands any Exception it throws to
 * UpdateFileUtils.logException instead of letting it propagate.
 */
package app.update;

import download.DownloadWorker;

public final class LogExceptionTask implements Runnable {

    public final DownloadWorker target;

    public LogExceptionTask(DownloadWorker target) {
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            DownloadWorker.execute(this.target);
        } catch (Exception e) {
            UpdateFileUtils.logException(e);
        }
    }
}
