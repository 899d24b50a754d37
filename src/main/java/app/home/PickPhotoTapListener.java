/*
 * Same picker launch as PickPhotoClickListener, attached by PhotoViewHolder.onDataUpdated: up to
 * five photos, request code 100, no action when the holder has no fragment.
 */
package app.home;

import android.view.View;

import com.dalvivia.common.imagechoose.image.PhotoPickerIntent;

import click.SafeClickListener;

public final class PickPhotoTapListener extends SafeClickListener {
	
	public final FeedbackViewHolder.PhotoViewHolder holder;
	
	
	public PickPhotoTapListener(FeedbackViewHolder.PhotoViewHolder holder) {
		this.holder = holder;
	}
	

	@Override
	public final void onClick(View v) {
		if (!isFastClick()) {
			if (holder.fragment!=null){
				PhotoPickerIntent intent = new PhotoPickerIntent(holder.fragment.getActivity());
				intent.setMaxCount(5);
				holder.fragment.startActivityForResult(intent,100);
			}
		}
	}
}
