package k7;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvivia.common.imagechoose.image.activity.PhotoPagerActivity;

/**
 * Leaves the pager returning the remaining paths as SELECTED_PHOTOS, like the back key.
 */
public final class PagerBackClickListener implements View.OnClickListener {
    public final PhotoPagerActivity activity;

    public PagerBackClickListener(PhotoPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("SELECTED_PHOTOS", activity.fragment.paths);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
