/*
 * Keeps one shared holder of app directory locations and resolves the root directory once,
 * preferring an existing writable folder on external storage over the app's private files folder.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class AppDirectory {
    public static AppDirectory instance;
    public File rootDir = null;
    public File cacheDir = null;
    public File downloadDir = null;
    public File logDir = null;
    public File tempDir = null;
    public File externalDir;
    public File fallbackDir;
    public String storagePath;
    public String rootPath;
    public File voiceDir;
    public File imageDir;
    public File videoDir;
    public File fileDir;
    public File hiddenImageDir;

    public static AppDirectory getInstance() {
        if (instance == null) {
            instance = new AppDirectory();
        }

        return instance;
    }

    /**
     * The first call fixes the result, and later calls return the cached rootDir whatever context
     * is passed. The external folder is chosen only if it already exists and can be written; it is
     * never created here, so otherwise getFilesDir is used.
     */
    public final File getRootDir(Context context) {
        if (this.rootDir == null) {
            this.storagePath = Environment.getExternalStorageDirectory().getPath() + "/pdd";
            File rootDir = new File(this.storagePath);
            if (rootDir.exists() && rootDir.canWrite()) {
                this.rootDir = rootDir;
            } else {
                this.rootDir = context.getFilesDir();
            }
        }

        return this.rootDir;
    }
}
