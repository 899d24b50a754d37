/*
 * Keeps one Bitmap in a static field shared across the process.
 */
package app.util;

import android.graphics.Bitmap;

/**
 * 静态保存的bitmap
 */
public final class BitmapHolder {
	
	public static Bitmap bitmap;
}
