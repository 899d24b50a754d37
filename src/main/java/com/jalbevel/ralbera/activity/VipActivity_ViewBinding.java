/*
 * Binds the VIP screen's views into the activity's annotated fields by id, with one lookup per
 * field.
 */
package com.jalbevel.ralbera.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.jalbevel.ralbera.R;

import butterknife.internal.Utils;

public class VipActivity_ViewBinding implements Unbinder {
    public VipActivity_ViewBinding(VipActivity target, View source) {
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.vipCenter = Utils.findRequiredViewAsType(source, R.id.vip_center, "field 'vipCenter'", RelativeLayout.class);
        target.vipCenterText = Utils.findRequiredViewAsType(source, R.id.vip_center_text, "field 'vipCenterText'", TextView.class);
        target.vipLeft = Utils.findRequiredViewAsType(source, R.id.vip_left, "field 'vipLeft'", RelativeLayout.class);
        target.vipLeftText = Utils.findRequiredViewAsType(source, R.id.vip_left_text, "field 'vipLeftText'", TextView.class);
        target.vipRight = Utils.findRequiredViewAsType(source, R.id.vip_right, "field 'vipRight'", RelativeLayout.class);
        target.vipRightText = Utils.findRequiredViewAsType(source, R.id.vip_right_text, "field 'vipRightText'", TextView.class);
        target.vpVip = Utils.findRequiredViewAsType(source, R.id.vp_vip, "field 'vpVip'", ViewPager.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    }

    /**
     * Releases nothing; the target keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
