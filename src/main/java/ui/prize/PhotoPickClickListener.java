/*
 * Opens the photo picker for up to four images when the empty photo tile is tapped, starting it
 * from the holder's fragment. That fragment receives the result under request code 100, which adds
 * the picked photos to its current selection.
 */
package ui.prize;

import android.view.View;

import com.dalvivia.common.imagechoose.image.PhotoPickerIntent;

import click.SafeClickListener;

public final class PhotoPickClickListener extends SafeClickListener {
    public final PrizeUploadFragment.PhotoViewHolder holder;

    public PhotoPickClickListener(PrizeUploadFragment.PhotoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (holder.fragment != null) {
            PhotoPickerIntent picCenterIntent = new PhotoPickerIntent(holder.fragment.getActivity());
            picCenterIntent.setMaxCount(4);
            holder.fragment.startActivityForResult(picCenterIntent, 100);
        }
    }
}
