/*
 * Shows the profile screen: a titled container whose ProfileFragment gets a new empty Bundle, so
 * nothing from this activity's launch bundle reaches it.
 */
package com.jalbevel.ralbera.activity;

import android.os.Bundle;

import app.points.ProfileFragment;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.config.common.TopTitleContentActivity;

import base.BaseFragment;

/**
 * 个人信息
 */
public class MineInfoActivity extends TopTitleContentActivity<ProfileFragment> {

    @Override
    public final void initView() {
        super.initView();
        titleText.setText(getResources().getString(R.string.profile_info));
    }

    @Override
    public final BaseFragment createContent() {
        Bundle bundle = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void loadData() {

    }


}
