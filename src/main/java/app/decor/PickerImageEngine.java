/*
 * Loads picker images through Glide, with every load skipping Glide's memory cache and storing all
 * image data in its disk cache. A lazily created shared instance is available through getInstance.
 * Static helpers parse a key=value string, detect media-store content URIs, hash a file to
 * lowercase MD5 hex, and size a hash table for an expected entry count. As a Gson object
 * constructor, it hands back a fresh, empty ArrayDeque on every call.
 */
package app.decor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.internal.ObjectConstructor;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;

/**
 * PictureSelector's image engine over Glide, plus the file MD5 helpers the upgrade code uses.
 * Also serves Gson's ObjectConstructor contract below.
 */
public class PickerImageEngine implements ImageEngine, ObjectConstructor<Object> {
    public static PickerImageEngine instance;

    /**
     * 加载gif图
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif decodes the source as an animated GIF, and HIGH priority lets Glide schedule it
        // ahead of normal-priority requests.
        Glide.with(context).asGif().load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH).into(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 相册文件夹列表加载
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 列表缩略图加载，200x200
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are decoded as Bitmap at a fixed 200x200 rather than at the view's size,
        // keeping thumbnails uniform.
        Glide.with(context).asBitmap().load(url).override(200, 200).centerCrop().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Draws only into imageView, using the same cache settings as the simpler loadImage.
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 加载图片
     */
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 单例模式获取实例
     */
    public static PickerImageEngine getInstance() {
        // Double-checked locking: the unsynchronized null check skips the lock once the instance
        // exists, and the second check inside the lock stops two threads from both creating one.
        if (instance == null) {
            synchronized (PickerImageEngine.class) {
                if (instance == null) {
                    instance = new PickerImageEngine();
                }
            }
        }
        return instance;
    }

    public static String extractValue(String str) {
        String value = null;
        // Only the text between the first and second '=' is kept, so "a=b=c" yields "b". Input
        // without '=' yields null, and so does "a=", since split drops trailing empty strings.
        String[] split = str.split("=");
        if (split.length > 1) {
            value = split[1];
            if (value.contains("\"")) {
                // Every double quote is removed, not only those at the ends; for example,
                // key="abc" gives abc.
                value = value.replaceAll("\"", "");
            }
        }
        return value;
    }

    /**
     * 判断源是不是媒体文件（视频，音频，图片等）
     *
     * @param source 源
     * @return true 是媒体文件
     */
    public static boolean isMediaUri(final Uri source) {
        return source != null && "content".equals(source.getScheme()) && "media".equals(source.getAuthority());
    }

    public static String md5File(File file) {
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // The file is read in 8 KB chunks, so large files are hashed without being loaded
            // whole into memory.
            while ((len = fileInputStream.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, len);
            }
            return toHex(messageDigest.digest());
        } catch (IOException ignored) {
        } catch (NoSuchAlgorithmException e) {
        } finally {
            try {
                if (fileInputStream != null) {
                    // The stream is closed in finally on both the success and failure paths; a
                    // failure while closing is ignored.
                    fileInputStream.close();
                }
            } catch (IOException e) {
            }
        }

        // Reached when reading fails or MD5 is unavailable, so callers must handle null rather
        // than an exception.
        return null;
    }

    public static String toHex(byte[] bytes) {
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            ret.append(
                    Integer.toHexString((bytes[i] & 0xFF) | 0x100).substring(1, 3));
        }
        return ret.toString();
    }

    public static final int calculateCapacity(int expectedSize) {
        if (expectedSize < 0) {
            // Negative sizes are passed through unchanged.
            return expectedSize;
        } else if (expectedSize < 3) {
            // Sizes 0 to 2 simply get one extra slot.
            return expectedSize + 1;
        } else {
            // Otherwise the size is divided by a 0.75 load factor and 1 is added, so for example
            // 12 gives 17. From 2^30 upward, the result is clamped to Integer.MAX_VALUE.
            return expectedSize < 1073741824 ? (int) ((float) expectedSize / 0.75F + 1.0f) : Integer.MAX_VALUE;
        }
    }

    @Override
    public Object construct() {
        // A new deque is created on each call, so no two deserialized values share one collection.
        return new ArrayDeque();
    }
}
