/*
 * Binds VipOneFragment's view fields from the inflated layout, with one lookup by id per field.
 * Each lookup uses ButterKnife's required-view helper, which throws if the id is absent or the
 * view is not of the stated class, and names the field in its message. unbind clears nothing, so
 * the fragment keeps its view references afterwards.
 */
package com.jalbevel.ralbera.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbevel.ralbera.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class VipOneFragment_ViewBinding implements Unbinder {
  /**
   * The order of the assignments does not matter, since each field is set on its own.
   */
  public VipOneFragment_ViewBinding(VipOneFragment target, View source) {
    target.ivAv = Utils.findRequiredViewAsType(source, R.id.iv_av, "field 'ivAv'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBigLevel = Utils.findRequiredViewAsType(source, R.id.tv_big_level, "field 'tvBigLevel'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.pb_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pb_progressbar'", ProgressBar.class);
    // tvRecharge is bound to the tv_join id, not to an id named after the field.
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvRecharge'", TextView.class);
    target.rlJoin = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
