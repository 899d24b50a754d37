package com.dalvivia.common.imagechoose.image.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import l7.PhotoGridAdapter;

/**
 * The picker's grid: the device's images from MediaStore, newest first, and a camera tile whose
 * shot joins the list checked.
 */
public class PhotoPickerFragment extends Fragment {
    public PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter();
    private final List<String> cameraPhotos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        recyclerView.setAdapter(photoGridAdapter);
        photoGridAdapter.onCameraClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivityForResult(intent, 1);
                }
            }
        };
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPhotos();
    }

    public final void loadPhotos() {
        photoGridAdapter.photos.clear();
        photoGridAdapter.photos.addAll(cameraPhotos);
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    photoGridAdapter.photos.add(path);
                }
            }
        } catch (SecurityException e) {
            // no storage permission yet: the grid stays empty until it is granted
        }
        photoGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null || !(data.getExtras().get("data") instanceof Bitmap)) {
            return;
        }
        File file = new File(requireContext().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return;
        }
        cameraPhotos.add(0, file.getPath());
        photoGridAdapter.photos.add(0, file.getPath());
        if (photoGridAdapter.onItemCheckListener == null
                || photoGridAdapter.onItemCheckListener.OnItemCheck(false, photoGridAdapter.selectedPhotos.size())) {
            photoGridAdapter.selectedPhotos.add(file.getPath());
        }
        photoGridAdapter.notifyDataSetChanged();
    }
}
