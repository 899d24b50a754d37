/*
 * Intent that opens PhotoPickerActivity and carries its selection limit as an extra.
 */
package com.dalvivia.common.imagechoose.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.dalvivia.common.imagechoose.image.activity.PhotoPickerActivity;

@SuppressLint("ParcelCreator")
public class PhotoPickerIntent extends Intent {

    /**
     * The no-argument form sets no target component.
     */
    public PhotoPickerIntent() {
    }

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    /**
     * 设置用户选择图片的最大值
     *
     * @param maxCount 最大数
     */
    public final void setMaxCount(int maxCount) {
        // PhotoPickerActivity reads "MAX_COUNT" and uses 5 when it is not set.
        putExtra("MAX_COUNT", maxCount);
    }

}
