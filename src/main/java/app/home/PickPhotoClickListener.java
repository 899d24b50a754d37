/*
 * Opens the photo picker from the add-photo slot of a FeedbackViewHolder grid. It allows up to
 * five picks, matching the grid's five-photo cap, and returns the result to the fragment with
 * request code 100.
 */
package app.home;

import android.view.View;

import com.dalvivia.common.imagechoose.image.PhotoPickerIntent;

import click.SafeClickListener;

public final class PickPhotoClickListener extends SafeClickListener {
	
	public final FeedbackViewHolder.PhotoViewHolder presenter;
	
	
	public PickPhotoClickListener(FeedbackViewHolder.PhotoViewHolder presenter) {
		this.presenter = presenter;
	}
	

	@Override
	public final void onClick(View v) {
		if (!isFastClick()) {
			// With no fragment assigned, the tap does nothing.
			if (presenter.fragment!=null){
				PhotoPickerIntent intent = new PhotoPickerIntent(presenter.fragment.getActivity());
				intent.setMaxCount(5);
				presenter.fragment.startActivityForResult(intent,100);
			}
		}
	}
}
