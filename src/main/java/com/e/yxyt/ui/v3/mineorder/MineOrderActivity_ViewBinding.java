/*
 * Binds MineOrderActivity's tab strip and pager fields to views in its layout and nulls them on
 * unbind. The one-argument constructor searches from the window's decor view, so the layout must
 * already be set when it runs.
 */
package com.e.yxyt.ui.v3.mineorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.NoScroViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class MineOrderActivity_ViewBinding implements Unbinder {
  private MineOrderActivity target;

  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderActivity_ViewBinding(MineOrderActivity target, View source) {
    this.target = target;

    target.myOrderTab = Utils.findRequiredViewAsType(source, R.id.my_order_tab, "field 'myOrderTab'", CommonTabLayout.class);
    target.myOrderViewpager = Utils.findRequiredViewAsType(source, R.id.my_order_viewpager, "field 'myOrderViewpager'", NoScroViewPager.class);
  }

  @Override
  public void unbind() {
    MineOrderActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderTab = null;
    target.myOrderViewpager = null;
  }
}
