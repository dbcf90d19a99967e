/*
 * Connects CouponOverdueActivity's annotated view fields to views found under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup through Utils.findRequiredViewAsType fails with an exception if the id
 * is absent or the view has another type. Binding therefore needs the activity's layout to be set
 * first.
 */
package com.e.yxyt.ui.mycoupon.overdue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponOverdueActivity_ViewBinding implements Unbinder {
  private CouponOverdueActivity target;

  public CouponOverdueActivity_ViewBinding(CouponOverdueActivity target) {
    // Uses the whole window as the search root, so every id must exist in the content view that is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponOverdueActivity_ViewBinding(CouponOverdueActivity target, View source) {
    this.target = target;

    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.discountListEmpty = Utils.findRequiredViewAsType(source, R.id.discountListEmpty, "field 'discountListEmpty'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    CouponOverdueActivity target = this.target;
    // Unbinding is one-shot. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any later use of these
    // fields fails.
    target.refreshList = null;
    target.refreshLayout = null;
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.discountListEmpty = null;
  }
}
