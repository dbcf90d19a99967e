/*
 * Assigns RechargeDetailedActivity's eight annotated view fields from the given root and clears
 * them in unbind. Each lookup throws, naming the field, when the id is absent or the view has
 * another type, so every one of these ids must exist in the layout used. Unlike the recharge
 * screen's binding, it attaches no click handler.
 */
package com.e.yxyt.ui.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeDetailedActivity_ViewBinding implements Unbinder {
  private RechargeDetailedActivity target;

  @UiThread
  public RechargeDetailedActivity_ViewBinding(RechargeDetailedActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeDetailedActivity_ViewBinding(RechargeDetailedActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.integralList = Utils.findRequiredViewAsType(source, R.id.integralList, "field 'integralList'", RecyclerView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", SmartRefreshLayout.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDetailedActivity target = this.target;
    // A second unbind throws. After the first, the activity's view fields are null, so the
    // activity must not use them after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.integralList = null;
    target.refreshList = null;
    target.titleBlt = null;
    target.emptyView = null;
  }
}
