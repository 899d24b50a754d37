/*
 * Assigns the seven ButterKnife-bound views of VipTwoFragment by looking each id up in the given
 * root view and casting it to the field's type. findRequiredViewAsType throws with the quoted
 * field description when an id is missing or has the wrong type, so layout ids and field types
 * must stay in step. unbind does nothing and leaves every field set.
 */
package com.jalbevel.ralbera.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalbevel.ralbera.R;

import butterknife.internal.Utils;

public class VipTwoFragment_ViewBinding implements Unbinder {
    public VipTwoFragment_ViewBinding(VipTwoFragment vipTwoFragment, View view) {
        vipTwoFragment.rvCalendar = Utils.findRequiredViewAsType(view, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
        vipTwoFragment.rvGift = Utils.findRequiredViewAsType(view, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
        vipTwoFragment.tvDes = Utils.findRequiredViewAsType(view, R.id.tv_des, "field 'tvDes'", TextView.class);
        vipTwoFragment.pb_progressbar = Utils.findRequiredViewAsType(view, R.id.pb_progressbar, "field 'pb_progressbar'", ProgressBar.class);
        vipTwoFragment.tvBuy = Utils.findRequiredViewAsType(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        vipTwoFragment.tvRecharge = Utils.findRequiredViewAsType(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        vipTwoFragment.tvAllCoin = Utils.findRequiredViewAsType(view, R.id.tv_all_coin, "field 'tvAllCoin'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
