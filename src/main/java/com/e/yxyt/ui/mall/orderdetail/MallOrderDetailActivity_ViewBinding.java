/*
 * Binds the three views that MallOrderDetailActivity marks with @BindView. The constructor finds
 * each by id under the given root, or under the window's decor view when none is given, and
 * assigns it to the activity; unbind clears them.
 */
package com.e.yxyt.ui.mall.orderdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MallOrderDetailActivity_ViewBinding implements Unbinder {
  private MallOrderDetailActivity target;

  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.mallOrderDetailRecycleview = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_recycleview, "field 'mallOrderDetailRecycleview'", RecyclerView.class);
    target.mallOrderDetailButtons = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_buttons, "field 'mallOrderDetailButtons'", TagFlowLayout.class);
    target.mallOrderDetailButtonsLL = Utils.findRequiredViewAsType(source, R.id.mall_order_detail_buttons_ll, "field 'mallOrderDetailButtonsLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallOrderDetailActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallOrderDetailRecycleview = null;
    target.mallOrderDetailButtons = null;
    target.mallOrderDetailButtonsLL = null;
  }
}
