/*
 * Splits the app's memory budget between a bitmap pool, an array pool and a memory cache. The
 * budget is 40% of the memory class (33% on low-RAM devices); the bitmap pool takes a fixed 4 MiB
 * (2 MiB on low-RAM), and the rest is offered to a memory cache of poolSizeMultiplier screens and
 * an array pool of two screens. Builder supplies the ActivityManager, display metrics and
 * multiplier.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {

    public final Context context;
    public final int bitmapPoolSize;
    public final int arrayPoolSize;
    public final int memoryCacheSize;

    public MemorySizeCalculator(Builder builder) {
        this.context = builder.context;
        this.bitmapPoolSize = builder.activityManager.isLowRamDevice() ? 2097152 : 4194304;
        ActivityManager activityManager = builder.activityManager;
        int maxSize = Math.round(activityManager.getMemoryClass() * 1024 * 1024
                * (activityManager.isLowRamDevice() ? 0.33F : 0.4F));
        DisplayMetrics displayMetrics = builder.metrics.displayMetrics;
        // Bytes of one full-screen ARGB_8888 bitmap
        float screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
        int targetMemoryCacheSize = Math.round(builder.poolSizeMultiplier * screenSize);
        int targetArrayPoolSize = Math.round(screenSize * 2.0F);
        int available = maxSize - this.bitmapPoolSize;
        // Example: a 1080x1920 screen is 8,294,400 bytes; with memory class 256, normal RAM and
        // multiplier 1, about 103.2 million bytes are available and 8,294,400 + 16,588,800 fit, so
        // the targets are used as they are.
        if (targetArrayPoolSize + targetMemoryCacheSize <= available) {
            this.arrayPoolSize = targetArrayPoolSize;
            this.memoryCacheSize = targetMemoryCacheSize;
        } else {
            // Otherwise the available bytes are shared in the ratio 2 : multiplier; with
            // multiplier 0 the array pool takes all of them and the memory cache gets 0.
            float part = available / (builder.poolSizeMultiplier + 2.0F);
            this.arrayPoolSize = Math.round(2.0F * part);
            this.memoryCacheSize = Math.round(part * builder.poolSizeMultiplier);
        }

        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            this.formatSize(this.arrayPoolSize);
            this.formatSize(this.memoryCacheSize);
            this.formatSize(this.bitmapPoolSize);
            this.formatSize(maxSize);
            builder.activityManager.getMemoryClass();
            builder.activityManager.isLowRamDevice();
        }
    }

    public final String formatSize(int size) {
        return Formatter.formatFileSize(this.context, size);
    }

    public static final class Builder {
        public static final int DEFAULT_POOL_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;
        public ActivityManager activityManager;
        public final Context context;
        public DisplayMetricsHolder metrics;
        public float poolSizeMultiplier = DEFAULT_POOL_MULTIPLIER;

        public Builder(Context context) {
            this.context = context;
            this.activityManager = (ActivityManager) context.getSystemService("activity");
            this.metrics = new DisplayMetricsHolder(context.getResources().getDisplayMetrics());
            // On API 26 and later, low-RAM devices get a memory cache target of zero.
            if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
                this.poolSizeMultiplier = 0.0F;
            }
        }
    }

    public static final class DisplayMetricsHolder {
        public final DisplayMetrics displayMetrics;

        public DisplayMetricsHolder(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }
    }
}
