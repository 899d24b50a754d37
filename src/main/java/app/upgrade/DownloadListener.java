/*
 * Callbacks a download reports through: start, percentage progress, finished file and error
 * status.
 */
package app.upgrade;

import java.io.File;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFinished(File targetFile);

    void onError(int status);
}
