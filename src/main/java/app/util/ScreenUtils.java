/*
 * Static helpers for colors, display metrics, orientation, screen size class and a fixed
 * dp-to-pixel conversion. Most read resources through the shared AppContext.context, which must be
 * set before they are called.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.core.AppContext;

/**
 * 屏幕操作工具类
 */
public final class ScreenUtils {
	
	/**
	 * 获得颜色
	 * 
	 * @param colorId
	 *            颜色id
	 */
	@SuppressWarnings("deprecation")
	public static int getColor2(final int colorId) {
		return AppContext.context.getResources().getColor(colorId);
	}

	
	/**
	 * 获取显示尺寸
	 * @param context 上下文
	 * @return 屏幕尺寸
	 */
	public static DisplayMetrics getDisplayMetrics2(final Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Fills the metrics of the default display from the given context's window manager.
		wm.getDefaultDisplay().getMetrics(dm);
		return dm;
	}
	

	/**
	 * 是否横屏
	 * @return true表示横屏
	 */
	public static boolean isLandscape() {
		// Any failure, such as an unset context, is printed and reported as false.
		try {
			Configuration configuration = AppContext.context.getResources().getConfiguration();
			int orientation = configuration.orientation;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  false;
	}
	
	/**
	 * @return 适用于大屏幕
	 */
	public static boolean isLargeScreen() {
		// Size classes LARGE and above count as large.
		return ((AppContext.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE);
	}
	
	/**
	 * 3dp换算成像素
	 * @param context 上下文
	 * @return 像素值
	 */
	public static int dipToPx(final Context context) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds: density 1.5 gives 4.5 + 0.5, so 5 px, and density
		// 2.75 gives 8.75, so 8 px.
		return (int) (scale * 3 + 0.5f);
	}
}
