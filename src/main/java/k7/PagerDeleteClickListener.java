package k7;

import android.view.View;

import com.dalvivia.common.imagechoose.image.activity.PhotoPagerActivity;

/**
 * Removes the photo on screen; with none left the pager closes with the empty list.
 */
public final class PagerDeleteClickListener implements View.OnClickListener {
    public final PhotoPagerActivity activity;

    public PagerDeleteClickListener(PhotoPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int index = activity.fragment.viewPager.getCurrentItem();
        if (index < 0 || index >= activity.fragment.paths.size()) {
            return;
        }
        activity.fragment.paths.remove(index);
        activity.fragment.viewPager.getAdapter().notifyDataSetChanged();
        if (activity.fragment.paths.isEmpty()) {
            new PagerBackClickListener(activity).onClick(v);
            return;
        }
        activity.updateIndexText();
    }
}
