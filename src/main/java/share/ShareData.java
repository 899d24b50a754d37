package share;

import android.graphics.Bitmap;

/**
 * What is shared: type 1 text, 2 web page, 3 image (imageUrl a local path); for a web page imageUrl is
 * the thumbnail's address. wechat and timeline are set by WeChatShare while it sends.
 */
public final class ShareData {
    public int type;
    public String title;
    public String summary;
    public String targetUrl;
    public String imageUrl;
    public Bitmap bitmap;
    public WeChatShare wechat;
    public boolean timeline;
}
