package k7;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvivia.common.imagechoose.image.activity.PhotoPickerActivity;

import java.util.ArrayList;

/**
 * Returns the checked photos as SELECTED_PHOTOS with RESULT_OK.
 */
public final class PickerDoneClickListener implements View.OnClickListener {
    public final PhotoPickerActivity activity;

    public PickerDoneClickListener(PhotoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(activity.pickerFragment.photoGridAdapter.selectedPhotos));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
