/*
 * Connects the title bar views, the shop list and the refresh layout of CraftsManActivity to the
 * views with matching IDs, and clears those references on unbind.
 */
package com.e.yxyt.ui.craftsman;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CraftsManActivity_ViewBinding implements Unbinder {
  private CraftsManActivity target;

  public CraftsManActivity_ViewBinding(CraftsManActivity target) {
    // With no root given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CraftsManActivity_ViewBinding(CraftsManActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view has
    // another type, so the layout must hold all six views.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.integralCraftsList = Utils.findRequiredViewAsType(source, R.id.integralCraftsList, "field 'integralCraftsList'", ListView.class);
    target.refreshCraftsList = Utils.findRequiredViewAsType(source, R.id.refreshCraftsList, "field 'refreshCraftsList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CraftsManActivity target = this.target;
    // Unbinding twice throws; the first call drops the target before it nulls the six fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.integralCraftsList = null;
    target.refreshCraftsList = null;
  }
}
