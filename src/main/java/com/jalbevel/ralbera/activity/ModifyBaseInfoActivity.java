/*
 * Hosts NickNameFragment in the titled container and passes it this activity's launch bundle; no
 * title text is set here, so the title is whatever the base class shows.
 */
package com.jalbevel.ralbera.activity;

import android.os.Bundle;

import app.points.NickNameFragment;

import com.dalvivia.common.config.common.TopTitleContentActivity;

import base.BaseFragment;

/**
 * 昵称
 */
public class ModifyBaseInfoActivity extends TopTitleContentActivity<NickNameFragment> {

    @Override
    public final BaseFragment createContent() {
        Bundle bundle = this.bundle;
        NickNameFragment fragment = new NickNameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void initView() {
        super.initView();
    }
}
