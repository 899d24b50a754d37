/*
 * Grid picker for choosing up to maxCount images, backed by the PhotoPickerFragment declared in
 * its layout. onCreate() reads "MAX_COUNT" and "SHOW_CAMERA" from the intent and configures the
 * fragment's PhotoGridAdapter. It installs a check listener that answers each toggle, enables the
 * done title and shows the count. Back and done clicks go to k7 listeners given this activity, and
 * the camera permission, plus storage below API 33, is requested with code 100.
 */
package com.dalvivia.common.imagechoose.image.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.imagechoose.image.fragment.PhotoPickerFragment;

import app.core.AppContext;
import k7.PickerBackClickListener;
import k7.PickerDoneClickListener;
import l7.PhotoGridAdapter;
import n7.OnItemCheckListener;
import toast.ToastUtil;

public class PhotoPickerActivity extends FragmentActivity  {
    public PhotoPickerFragment pickerFragment;

    /**
     * The value in force until onCreate() reads "MAX_COUNT"; the listener reads the field at each
     * check.
     */
    public int maxCount = 5;

    public TextView rightTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        //初始化顶部标题栏
        rightTitle = findViewById(R.id.top_right_title);
        rightTitle.setVisibility(View.VISIBLE);


        TextView centerTitle = findViewById(R.id.top_center_title);
        centerTitle.setText("图片选择");

        TextView back_btn = findViewById(R.id.top_icon_back);
        //返回
        back_btn.setOnClickListener(new PickerBackClickListener(this));

        rightTitle.setOnClickListener(new PickerDoneClickListener(this));

        //获取传递过来的参数值
        Intent intent = getIntent();
        // The default matches the field's starting value; "SHOW_CAMERA" defaults to true and is
        // copied to the adapter's showCamera.
        maxCount = intent.getIntExtra("MAX_COUNT", 5);
        boolean isShowCamera = intent.getBooleanExtra("SHOW_CAMERA", true);

        //初始化Fragment
        pickerFragment =  (PhotoPickerFragment)getSupportFragmentManager().findFragmentById(R.id.photoPickerFragment);
        PhotoGridAdapter photoGridAdapter = pickerFragment.photoGridAdapter;
        photoGridAdapter.showCamera = isShowCamera;
        photoGridAdapter.setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean OnItemCheck(boolean ischeck, int totalcount) {
                // Count after this toggle: ischeck true subtracts 1 and false adds 1, e.g.
                // totalcount 2 with ischeck false gives 3. The done title is enabled only when
                // that count is above 0.
                int count = totalcount + (ischeck ? -1 : 1 );
                if(count > 0){
                    rightTitle.setEnabled(true);
                }else {
                    rightTitle.setEnabled(false);
                }

                // With a limit of 1 or less, the adapter's selectedPhotos is emptied and the grid
                // redrawn, and true is returned without updating the title text.
                if (maxCount <= 1) {
                    pickerFragment.photoGridAdapter.selectedPhotos.clear();
                    pickerFragment.photoGridAdapter.notifyDataSetChanged();
                    return true;
                }
                // Over the limit, e.g. count 6 with maxCount 5, a tip naming the limit is shown
                // and false is returned; the enabled state set above stays.
                if (count > maxCount) {
                    ToastUtil.show(AppContext.context, getString(R.string.over_max_count_tips, maxCount));
                    return false;
                }
                // Otherwise the done title shows the count and the limit, e.g. 3 and 5.
                rightTitle.setText(getString(R.string.done_with_count,
                        count, maxCount));
                return true;
            }
        });

        // 请求权限
        if (Build.VERSION.SDK_INT < 33) {

            // 系统版本低于 Android 13 时，同时申请相机和存储读写权限
            ActivityCompat.requestPermissions(PhotoPickerActivity.this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 100);
        } else {
            // From API 33 on, only CAMERA is requested, still with request code 100.
            ActivityCompat.requestPermissions(PhotoPickerActivity.this, new String[]{
                    Manifest.permission.CAMERA}, 100);
        }
    }

}
