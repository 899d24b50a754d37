/*
 * Wraps a WeChat API instance to send text, image or webpage messages to a chat or the timeline,
 * and passes results that arrive as local broadcasts on to a callback. A webpage share without a
 * usable bitmap first loads imageUrl through Glide. ShareImageListener then calls shareWebpage
 * back once the image loads or fails, and shareWebpage falls back to a default drawable when no
 * bitmap is set. The timeline flag and this instance are stored on the ShareData so that this
 * asynchronous path can finish the send.
 */
package share;

import com.jalbevel.ralbera.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.AppContext;
import app.wx.WxApiHolder;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import toast.ToastUtil;


/**
 * wechat share
 */
public final class WeChatShare {
	/**
	 * Used for Glide, resource decoding, some toasts and the broadcast registration.
	 */
	public Context context;
	public ShareFailureCallback callback;
	public IWXAPI api;

	/**
	 * notice wechat share success or failure
	 */
	public interface ShareFailureCallback {
		void onFailed();

		void onSucceeded();
	}
	/**
	 * 生成唯一事务标识
	 */
	public static String buildTransaction(final String type) {
		// For example, type "img" at millis 1000 gives "img1000", and an empty type gives just
		// "1000". Two calls with the same type within one millisecond produce the same string.
		return (TextUtils.isEmpty(type)) ? String.valueOf(System.currentTimeMillis())
				: new StringBuilder(type).append(System.currentTimeMillis()).toString();
	}
	public WeChatShare(Context context, ShareFailureCallback callback) {
		this.context = context;
		this.callback = callback;
		api = WXAPIFactory.createWXAPI(AppContext.context, WxApiHolder.APP_ID, true);
		api.registerApp(WxApiHolder.APP_ID);
		// 监听微信分享结果
		IntentFilter filter = new IntentFilter();
		filter.addAction("ACTION_WXENTRY_RESP");
		// The receiver is registered per instance, so a result broadcast under ACTION_WXENTRY_RESP
		// reaches every instance still registered.
		LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
	}

	/**
	 * A field initialiser, so it is already assigned when the constructor registers it.
	 */
	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public final void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("ACTION_WXENTRY_RESP")) {
				// A missing isSuccess extra counts as a failure.
				if (intent.getBooleanExtra("isSuccess", false)) {
					if (WeChatShare.this.callback != null) {
						WeChatShare.ShareFailureCallback callback = WeChatShare.this.callback;
						callback.onSucceeded();
					}
				}else{
					if (WeChatShare.this.callback != null) {
						WeChatShare.ShareFailureCallback callback = WeChatShare.this.callback;
						callback.onFailed();
					}
				}
			}
		}
	};

	/**
	 * share webpage, loading the thumbnail from imageUrl first when there is no bitmap
	 */
	public final void shareFromUrl(final ShareData param, final boolean timeline) {
		if (param == null) {
			ToastUtil.show(AppContext.context, "分享数据为空", Toast.LENGTH_SHORT);
			return;
		}
		// Stored on the data because ShareImageListener later calls param.wechat.shareWebpage, and
		// that call reads param.timeline.
		param.wechat = this;
		param.timeline = timeline;
		ToastUtil.showRes(AppContext.context, R.string.share_sharing);
		// A recycled bitmap counts as absent, since it can no longer be compressed.
		if (param.bitmap == null || param.bitmap.isRecycled()) {
			if (!TextUtils.isEmpty(param.imageUrl)) {
				ShareTask task = new ShareTask(context, param);
				ShareImageListener shareImageListener = new ShareImageListener(task);
				// submit runs the load without a view target, and the listener then carries out
				// the share from its callback.
				Glide.with(context).load(task.data.imageUrl)
						.listener(shareImageListener) // 添加请求监听器
						.submit();
			} else {
				shareWebpage(param);
			}
		} else {
			shareWebpage(param);
		}
	}

	/**
	 * share webpage
	 *
	 * @param data the data been shared
	 */
	public final void shareWebpage(ShareData data) {
		if (data == null) {
			ToastUtil.show(AppContext.context, "分享数据为空", Toast.LENGTH_SHORT);
			return;
		}
		WXWebpageObject web = new WXWebpageObject();
		web.webpageUrl = data.targetUrl;
		WXMediaMessage msg = new WXMediaMessage(web);
		// Timeline posts use the title as the description, and chats use the summary.
		msg.description = data.timeline ? data.title : data.summary;
		msg.title = data.title;
		if (data.bitmap == null || data.bitmap.isRecycled()) {
			// 如果没有位图，则使用默认代替
			Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_share);
			// The default thumbnail is scaled to 150 by 150. The full-size decode is recycled at
			// once and the scaled copy after encoding.
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
			bmp.recycle();
			msg.thumbData = BitmapUtil.toJpegBytes(thumbBmp, true);
		} else {
			// Passed false, so data.bitmap is not recycled and stays usable for a later share.
			msg.thumbData = BitmapUtil.toJpegBytes(data.bitmap, false);
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		req.scene = data.timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}

	/**
	 * share image
	 * imageUrl 为本地图片路径
	 */
	public final void shareImage(ShareData data, final boolean timeline) {
		if (data == null) {
			ToastUtil.show(AppContext.context, "分享数据为空", Toast.LENGTH_SHORT);
			return;
		}
		data.wechat = this;
		// Set here because the scene below is read from data.timeline rather than from the
		// parameter.
		data.timeline = timeline;
		ToastUtil.showRes(context, R.string.share_sharing);
		WXImageObject imgObj = new WXImageObject();
		imgObj.imagePath = data.imageUrl;
		WXMediaMessage msg = new WXMediaMessage(imgObj);
		// When the path is empty or the file does not decode, the message is sent without a
		// thumbnail.
		if (!TextUtils.isEmpty(data.imageUrl)) {
			Bitmap bmp = BitmapFactory.decodeFile(data.imageUrl);
			if (bmp != null) {
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
				if (thumbBmp != null) {
					// The source decode is recycled only after scaling has succeeded.
					bmp.recycle();
					msg.thumbData = BitmapUtil.toJpegBytes(thumbBmp, true);
				}
			}
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = data.timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}

	/**
	 * share text
	 *
	 * @param data     the data been shared
	 * @param timeline circle friend else message
	 */
	public final void shareText(ShareData data, boolean timeline) {
		if (data == null) {
			ToastUtil.show(AppContext.context, "分享数据为空", Toast.LENGTH_SHORT);
			return;
		}
		WXTextObject text = new WXTextObject();
		// Only the title becomes the message text, and the summary goes into the description.
		text.text = data.title;
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = text;
		msg.description = data.summary;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		// Unlike the other two senders, this uses the timeline argument directly and does not
		// store it on data.
		req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}
}
