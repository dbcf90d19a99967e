/*
 * Binds the detail activity's bottom TextView by id after the parent binding runs, and clears it
 * again on unbind; the one-argument constructor looks the view up in the window's decor view.
 */
package com.e.yxyt.ui.v3.receivecoupon.coupondetail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseListVlayoutActivity_ViewBinding;

public class ReceiveCouponsDetailActivity_ViewBinding extends BaseListVlayoutActivity_ViewBinding {
  private ReceiveCouponsDetailActivity target;

  public ReceiveCouponsDetailActivity_ViewBinding(ReceiveCouponsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveCouponsDetailActivity_ViewBinding(ReceiveCouponsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityAddressManagerAdd = Utils.findRequiredViewAsType(source, R.id.activity_address_manager_add, "field 'activityAddressManagerAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveCouponsDetailActivity target = this.target;
    // A second unbind throws, because target is nulled below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAddressManagerAdd = null;

    super.unbind();
  }
}
