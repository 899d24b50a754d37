package com.jalbevel.ralbera.account;

import com.jalbevel.ralbera.start.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvivia.common.imagechoose.image.PhotoPickerIntent;
import com.dalvivia.common.imagechoose.image.activity.PhotoPickerActivity;
import com.jalbevel.ralbera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import l7.PhotoGridAdapter;

/**
 * The photo picker's limit: the done label counts the picks, a pick over the limit is refused
 * with its tip, and done returns the picks as SELECTED_PHOTOS.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest extends AccountTests.Case {

    @Test
    public void aPickOverTheLimitIsRefusedWithItsTip() throws Exception {
        FeedbackTest.Gallery.fill(3);
        PhotoPickerIntent intent = new PhotoPickerIntent(RuntimeEnvironment.getApplication());
        intent.setMaxCount(2);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
        RecyclerView grid = (RecyclerView) picker.pickerFragment.getView();
        assertEquals(4, grid.getAdapter().getItemCount());
        for (int position = 1; position <= 3; position++) {
            AccountTests.idle();
            Screens.tap(grid.findViewHolderForAdapterPosition(position).itemView);
        }
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        TextView done = picker.findViewById(R.id.top_right_title);
        assertEquals("完成(2/2)", done.getText().toString());
        Screens.tap(done);
        ArrayList<String> picked = shadowOf(picker).getResultIntent().getStringArrayListExtra("SELECTED_PHOTOS");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(2, picked.size());
        assertTrue(picked.contains(FeedbackTest.Gallery.photos[0]));
        assertTrue(picked.contains(FeedbackTest.Gallery.photos[1]));
    }

    @Test
    public void aShotFromTheCameraTileShowsInTheGridChecked() throws Exception {
        FeedbackTest.Gallery.fill(1);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class,
                new PhotoPickerIntent(RuntimeEnvironment.getApplication())).setup();
        PhotoPickerActivity picker = controller.get();
        RecyclerView grid = (RecyclerView) picker.pickerFragment.getView();
        AccountTests.idle();
        Screens.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera covers the picker, answers with its shot, and the picker comes back.
        controller.pause().stop();
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        controller.restart().resume();
        AccountTests.idle();
        assertEquals(3, grid.getAdapter().getItemCount());
        PhotoGridAdapter.PhotoHolder shot = (PhotoGridAdapter.PhotoHolder) grid.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, shot.selectedView.getVisibility());
        assertTrue(picker.pickerFragment.photoGridAdapter.selectedPhotos.contains(
                picker.pickerFragment.photoGridAdapter.photos.get(0)));
    }
}
