/*
 * Opens the settings screen: a titled container showing the settings title, with a
 * SettingsFragment given a new empty Bundle.
 */
package com.jalbevel.ralbera.activity;

import android.os.Bundle;

import app.points.SettingsFragment;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.config.common.TopTitleContentActivity;

import base.BaseFragment;

/**
 * 设置
 */
public class SettingActivity extends TopTitleContentActivity<SettingsFragment> {
    @Override
    public final void initView() {
        super.initView();
        titleText.setText(getResources().getString(R.string.title_ac_settings));
    }

    @Override
    public final BaseFragment createContent() {
        Bundle bundle = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void loadData() {

    }
}
