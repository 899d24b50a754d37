/*
 * Encodes a bitmap as a JPEG at quality 100 into an in-memory stream and returns the bytes,
 * optionally recycling the source bitmap.
 */
package share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapUtil {
	/**
	 * bitmap to jpeg byte[]
	 */
	public static byte[] toJpegBytes(final Bitmap bitmap, boolean bitmapRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);// 质量压缩100(不压缩),把压缩后的数据存放到output中
		if (bitmapRecycle) {
			// The bytes are already in output by this point, so recycling cannot change the
			// result.
			bitmap.recycle();
		}
		byte[] data = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
