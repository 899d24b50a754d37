package share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import g4.r_2;
import app.util.BitmapHolder;
import w4.e_2;

/**
 * Draws the loaded thumbnail into a bitmap, then shares the webpage
 */
public final class ShareImageListener implements e_2<Drawable> {
    /**
     * Holds the ShareData, which must already carry its WeChatShare.
     */
    public final ShareTask owner;

    public ShareImageListener(ShareTask task) {
        owner = task;
    }

    @Override
    public final void b(r_2 e) {
        // Clearing the bitmap makes shareWebpage fall back to its default thumbnail.
        owner.data.bitmap = null;
        owner.data.wechat.shareWebpage(owner.data);
    }

    @Override
    public final void k(Drawable resource) {
        Drawable drawable = resource;
        ShareData data = owner.data;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables use 2 bytes per pixel instead of 4. For a 300x300 image that is 180,000
        // bytes instead of 360,000.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // The static holder is overwritten by every load, so it only keeps the latest thumbnail.
        BitmapHolder.bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(BitmapHolder.bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        data.bitmap = BitmapHolder.bitmap;
        owner.data.wechat.shareWebpage(owner.data);
    }
}
