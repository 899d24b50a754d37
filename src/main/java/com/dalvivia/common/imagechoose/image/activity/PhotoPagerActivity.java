/*
 * Full-screen viewer for a list of image paths passed in the intent, backed by the
 * ImagePagerFragment declared in its layout. onCreate() reads the start index, the paths and the
 * hide-delete flag, then fills the fragment's path list and pager. While paging it keeps the
 * centre title showing "current of total". Back and delete clicks go to k7 listeners that receive
 * this activity, and a back key press returns the fragment's current paths as the result.
 */
package com.dalvivia.common.imagechoose.image.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.imagechoose.image.fragment.ImagePagerFragment;

import java.util.ArrayList;
import java.util.Objects;

import k7.PagerBackClickListener;
import k7.PagerDeleteClickListener;

public class PhotoPagerActivity extends FragmentActivity {
    public ImagePagerFragment fragment;

    public TextView deleteButton;
    public TextView centerTitle;
    public TextView backButton;



    public boolean hidingDelete;

    /**
     * 修改指示文字
     */
    public final void updateIndexText() {
        // Page numbers are 1-based: current item 2 with 5 paths passes 3 and 5 to
        // R.string.image_index.
        centerTitle.setText(getString(R.string.image_index, fragment.viewPager.getCurrentItem() + 1, fragment.paths.size()));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager);


        //接受传递过来的参数
        Intent intent = getIntent();
        // Extras: "current_item" defaults to 0, "photos" is the path list, and "ishidingdelete"
        // defaults to false; a missing "photos" makes addAll() below throw NullPointerException.
        int current = intent.getIntExtra("current_item", 0);
        ArrayList<String> paths = intent.getStringArrayListExtra("photos");
        hidingDelete = intent.getBooleanExtra("ishidingdelete", false);
        //初始化顶部标题栏
        deleteButton = findViewById(R.id.top_right_title);
        deleteButton.setVisibility(View.VISIBLE);
        centerTitle = findViewById(R.id.top_center_title);
        backButton = findViewById(R.id.top_icon_back);
        deleteButton.setText("删除");

        if (hidingDelete) {
            deleteButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }

        //返回
        backButton.setOnClickListener(new PagerBackClickListener(this));

        //点击删除按钮
        deleteButton.setOnClickListener(new PagerDeleteClickListener(this));

        // The fragment must already exist in R.layout.activity_photo_pager under
        // photoPagerFragment. Its list is cleared and refilled rather than appended to, and the
        // adapter is then told to redraw.
        fragment = (ImagePagerFragment) getSupportFragmentManager().findFragmentById(R.id.photoPagerFragment);
        fragment.paths.clear();
        fragment.paths.addAll(paths);
        fragment.currentItem = current;
        fragment.viewPager.setCurrentItem(current);
        PagerAdapter adapter = fragment.viewPager.getAdapter();
        // Throws NullPointerException if the pager has no adapter.
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();

        updateIndexText();

        fragment.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Refreshed on every scroll callback, so the title follows getCurrentItem() while
                // the page is still moving.
                updateIndexText();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, not key repeats, sets the result: "SELECTED_PHOTOS" holds
        // fragment.paths as it is at that moment, with RESULT_OK, before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("SELECTED_PHOTOS", fragment.paths);
            setResult(RESULT_OK, intent);

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
