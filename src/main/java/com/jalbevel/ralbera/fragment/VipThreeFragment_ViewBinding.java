/*
 * Binds VipThreeFragment's seven layout view fields by id with ButterKnife's required-view lookup,
 * which throws when a view is missing or of the wrong class. Only layout views are set here; the
 * popup views and the adapters are created by the fragment itself.
 */
package com.jalbevel.ralbera.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbevel.ralbera.R;

public class VipThreeFragment_ViewBinding implements Unbinder {
  public VipThreeFragment_ViewBinding(VipThreeFragment target, View source) {
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvCalendar'", RecyclerView.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rvGift, "field 'rvGift'", RecyclerView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.pb_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pb_progressbar'", ProgressBar.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    // As in VipOneFragment's binding, tvRecharge takes the tv_join view.
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvRecharge'", TextView.class);
    target.tvAllCoin = Utils.findRequiredViewAsType(source, R.id.tv_all_coin, "field 'tvAllCoin'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
