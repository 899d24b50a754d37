/*
 * Opens the feedback screen: a title bar showing the feedback title above a FeedbackFragment,
 * which receives this activity's bundle as its arguments.
 */
package com.jalbevel.ralbera.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import app.points.FeedbackFragment;

import com.jalbevel.ralbera.R;
import com.dalvivia.common.config.common.TopTitleContentActivity;

import base.BaseFragment;

public class FeedBackActivity extends TopTitleContentActivity<FeedbackFragment> {
    public long[] clickTimes = new long[5];

    @Override
    public final void initView() {
        super.initView();
        titleText.setText(getResources().getString(R.string.title_feedback));

        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // clickTimes holds the last five title-tap times, oldest first. Each tap shifts
                // them left and appends the current uptime; when the oldest is within 2000 ms of
                // now, meaning five taps inside two seconds, the window is reset to zeros.
                System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
                if (clickTimes[0] >= (SystemClock.uptimeMillis() - 2000)) {
                    clickTimes = new long[5];
                }
            }
        });
    }

    @Override
    public final BaseFragment createContent() {
        Bundle bundle = this.bundle;
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void loadData() {
    }


}
