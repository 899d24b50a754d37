/*
 * Shows the app-permission screen, a titled container holding a PermissionFragment that receives
 * this activity's bundle.
 */
package com.jalbevel.ralbera.activity;

import android.os.Bundle;

import app.points.PermissionFragment;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.config.common.TopTitleContentActivity;

import base.BaseFragment;

/**
 * 应用权限
 */
public class PermissionActivity extends TopTitleContentActivity<PermissionFragment> {

    @Override
    public final void initView() {
        super.initView();
        titleText.setText(getResources().getString(R.string.permission_title));
    }

    @Override
    public final BaseFragment createContent() {
        Bundle bundle = this.bundle;
        PermissionFragment fragment = new PermissionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are delivered to the activity, so they are forwarded to the content
        // fragment to act on, once it has been created.
        if (contentFragment != null)
            contentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
