package k7;

import android.view.View;

import com.dalvivia.common.imagechoose.image.activity.PhotoPickerActivity;

/**
 * Leaves the picker without a result.
 */
public final class PickerBackClickListener implements View.OnClickListener {
    public final PhotoPickerActivity activity;

    public PickerBackClickListener(PhotoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
