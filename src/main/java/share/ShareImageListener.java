/*
 * Glide request listener that draws a loaded thumbnail into a new bitmap on the task's ShareData
 * and then calls that data's WeChatShare to send the webpage. A failed load clears the bitmap and
 * still shares, so shareWebpage falls back to its default thumbnail.
 */
package share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import app.util.BitmapHolder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Draws the loaded thumbnail into a bitmap, then shares the webpage
 */
public final class ShareImageListener implements RequestListener<Drawable> {
    public final ShareTask owner;

    public ShareImageListener(ShareTask task) {
        owner = task;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        owner.data.bitmap = null;
        owner.data.wechat.shareWebpage(owner.data);
        // Returning false lets Glide carry on with its normal failure handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        ShareData data = owner.data;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Non-opaque drawables get ARGB_8888 to keep alpha, while opaque ones use RGB_565 at half
        // the bytes per pixel.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // The bitmap is kept in the shared static BitmapHolder.bitmap as well as on data.
        BitmapHolder.bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(BitmapHolder.bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        data.bitmap = BitmapHolder.bitmap;
        owner.data.wechat.shareWebpage(owner.data);
        return false;
    }
}
