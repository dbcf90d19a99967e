/*
 * Connects a VipLevelView holder to the views of an inflated card and routes clicks back to it.
 * The constructor finds nine views under the source and stores them on the holder. It gives the
 * look-detail arrow and text debounced listeners that call onViewClicked with the clicked view.
 * Those two views are also kept here so unbind can detach their listeners after clearing the
 * holder's fields.
 */
package com.e.yxyt.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class VipLevelView_ViewBinding implements Unbinder {
  private VipLevelView target;

  /**
   * Kept only so unbind can remove their click listeners; the holder's own fields are cleared
   * separately.
   */
  private View lookDetailClickView;
  private View lookdetalClickView;

  /**
   * Only the two-argument form exists, since the holder is not itself a View and the source must
   * be passed in.
   */
  public VipLevelView_ViewBinding(VipLevelView target, View source) {
    this.target = target;

    target.tvVipLevelPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_vip_level_privilege, "field 'tvVipLevelPrivilege'", TextView.class);
    target.tvVipLevelScroe = Utils.findRequiredViewAsType(source, R.id.tv_vip_level_scroe, "field 'tvVipLevelScroe'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.rlVipserviceLevelIcon = Utils.findRequiredViewAsType(source, R.id.rl_vipservice_level_icon, "field 'rlVipserviceLevelIcon'", ImageView.class);
    target.rlVipserviceBg = Utils.findRequiredViewAsType(source, R.id.rl_vipservice_bg, "field 'rlVipserviceBg'", RelativeLayout.class);
    View view;
    // The message names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_vip_look_detail, "field 'ivVipLookDetail' and method 'onViewClicked'");
    target.ivVipLookDetail = Utils.castView(view, R.id.iv_vip_look_detail, "field 'ivVipLookDetail'", ImageView.class);
    lookDetailClickView = view;
    // Debouncing drops clicks that arrive too soon after a previous debounced click, then forwards
    // the view so the holder can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_level_lookdetal, "field 'tvVipLevelLookdetal' and method 'onViewClicked'");
    target.tvVipLevelLookdetal = Utils.castView(view, R.id.tv_vip_level_lookdetal, "field 'tvVipLevelLookdetal'", TextView.class);
    lookdetalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipLevelTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_level_tip, "field 'tvVipLevelTip'", TextView.class);
    target.tvVipLevelNeedscoreTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_level_needscore_tip, "field 'tvVipLevelNeedscoreTip'", TextView.class);
  }

  @Override
  public void unbind() {
    VipLevelView target = this.target;
    // A second unbind throws here; target is nulled before clearing, so the check holds from then
    // on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipLevelPrivilege = null;
    target.tvVipLevelScroe = null;
    target.tvVipLevel = null;
    target.rlVipserviceLevelIcon = null;
    target.rlVipserviceBg = null;
    target.ivVipLookDetail = null;
    target.tvVipLevelLookdetal = null;
    target.tvVipLevelTip = null;
    target.tvVipLevelNeedscoreTip = null;

    // Detaching the listeners stops later clicks from reaching a holder whose fields are now null.
    lookDetailClickView.setOnClickListener(null);
    lookDetailClickView = null;
    lookdetalClickView.setOnClickListener(null);
    lookdetalClickView = null;
  }
}
