/*
 * Binds the views of the mall service list screen into fields of MallServiceListActivity and
 * clears them again. One constructor looks the views up under the activity window's decor view,
 * the other under any given root. unbind nulls the same fields and may run only once.
 */
package com.e.yxyt.ui.mine.carservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class MallServiceListActivity_ViewBinding implements Unbinder {
  private MallServiceListActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public MallServiceListActivity_ViewBinding(MallServiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallServiceListActivity_ViewBinding(MallServiceListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type, so all ten views must be in the layout.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.gotoMyCoupon = Utils.findRequiredViewAsType(source, R.id.gotoMyOrder, "field 'gotoMyCoupon'", RelativeLayout.class);
    target.gotoMyGroupOrder = Utils.findRequiredViewAsType(source, R.id.gotoMyGroupOrder, "field 'gotoMyGroupOrder'", RelativeLayout.class);
    target.gotoMyAddressManager = Utils.findRequiredViewAsType(source, R.id.gotoMyAddressManager, "field 'gotoMyAddressManager'", RelativeLayout.class);
    target.gotoMyCard = Utils.findRequiredViewAsType(source, R.id.gotoMyCard, "field 'gotoMyCard'", RelativeLayout.class);
    target.gotoMyRefund = Utils.findRequiredViewAsType(source, R.id.gotoMyRefund, "field 'gotoMyRefund'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallServiceListActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.gotoMyCoupon = null;
    target.gotoMyGroupOrder = null;
    target.gotoMyAddressManager = null;
    target.gotoMyCard = null;
    target.gotoMyRefund = null;
  }
}
