package com.jalbevel.ralbera.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvivia.common.imagechoose.image.activity.PhotoPickerActivity;
import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.activity.FeedBackActivity;
import com.jalbevel.ralbera.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import app.home.FeedbackTypesViewHolder;
import app.home.FeedbackViewHolder;
import app.home.FeedbackViewHolder2;
import app.points.FeedbackFragment;

/**
 * The feedback page (route feedb): type, content, a photo from the app's photo picker and a
 * phone, uploaded and submitted to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AccountTests.Case {

    /** The device's media store, holding one picture (plays the phone's gallery). */
    public static final class Gallery extends ContentProvider {
        static String[] photos = new String[0];

        /** Puts n small pictures in the gallery. */
        static void fill(int n) throws Exception {
            photos = new String[n];
            for (int i = 0; i < n; i++) {
                File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + i + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                photos[i] = file.getPath();
            }
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String photo : photos) {
                cursor.addRow(new Object[]{photo});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static RecyclerView.ViewHolder row(FeedbackFragment page, int position) {
        AccountTests.idle();
        return page.feedbackBinding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static void chooseType(FeedbackFragment page, int index) {
        RecyclerView types = ((FeedbackTypesViewHolder) row(page, 0)).binding.recyclerView;
        Screens.tap(((FeedbackTypesViewHolder.TypeItemViewHolder) types.findViewHolderForAdapterPosition(index)).viewBinding.titleText);
    }

    /** Picks the gallery's photo in the app's photo picker and hands the result back to the page. */
    private static void pickPhoto(FeedBackActivity activity, FeedbackFragment page) throws Exception {
        Gallery.fill(1);

        RecyclerView photos = ((FeedbackViewHolder) row(page, 1)).binding.resultList;
        Screens.tap(((FeedbackViewHolder.PhotoViewHolder) photos.findViewHolderForAdapterPosition(0)).viewBinding.imageView);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), Screens.targetName(request));

        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request).setup().get();
        RecyclerView grid = (RecyclerView) picker.pickerFragment.getView();
        AccountTests.idle();
        Screens.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Screens.tap(picker.findViewById(R.id.top_right_title));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AccountTests.idle();
    }

    @Test
    public void feedbackWithATypeContentAndAPickedPhotoIsUploadedAndSubmitted() throws Exception {
        AccountTests.guestLogin();
        FeedBackActivity activity = (FeedBackActivity) Screens.openRoute("feedb", null);
        FeedbackFragment page = Screens.page(activity, FeedbackFragment.class);
        chooseType(page, 2);
        FeedbackViewHolder content = (FeedbackViewHolder) row(page, 1);
        Screens.shown(content.binding.inputEdit);
        content.binding.inputEdit.setText("机器不出币");
        pickPhoto(activity, page);
        assertEquals(1, page.photoPaths.size());
        FeedbackViewHolder2 phone = (FeedbackViewHolder2) row(page, 2);
        Screens.shown(phone.binding.editText);
        phone.binding.editText.setText("13800138000");
        assertTrue(phone.binding.button.isEnabled());
        int before = AccountTests.server.state.feedback.size();
        Screens.tap(phone.binding.button);
        AccountTests.await(() -> AccountTests.server.state.feedback.size() > before);
        Map<String, Object> sent = AccountTests.server.state.feedback.get(before);
        assertEquals("3", sent.get("type"));
        assertEquals("机器不出币", sent.get("content"));
        assertEquals("13800138000", sent.get("phone"));
        assertTrue(((String) sent.get("picPath")).contains("/files/"));
        AccountTests.awaitToast("感谢您的反馈，小二会尽快跟进！");
    }

    @Test
    public void withoutATypeItsMessageShows() throws Exception {
        AccountTests.guestLogin();
        FeedbackFragment page = Screens.page(Screens.openRoute("feedb", null), FeedbackFragment.class);
        ((FeedbackViewHolder) row(page, 1)).binding.inputEdit.setText("机器不出币");
        FeedbackViewHolder2 phone = (FeedbackViewHolder2) row(page, 2);
        phone.binding.editText.setText("13800138000");
        assertFalse(phone.binding.button.isEnabled());
        int before = AccountTests.server.state.feedback.size();
        // The submit listener itself, as a tap would run it.
        Screens.tap(phone.binding.button);
        AccountTests.awaitToast("请选择反馈类型");
        assertEquals(before, AccountTests.server.state.feedback.size());
    }
}
