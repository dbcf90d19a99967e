/*
 * Connects the activity's four view fields and two click targets to views found under the given
 * root; with only the activity passed, that root is the window's decor view. Taps on
 * tv_btn_voucher and ll_all_select both go through debouncing listeners to onViewClicked, so quick
 * repeated taps are collapsed. unbind clears the fields and both listeners. It may run once; a
 * second call throws IllegalStateException.
 */
package com.e.yxyt.ui.v3.vip.vippickgoods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipGiftVoucherListActivity_ViewBinding implements Unbinder {
  private VipGiftVoucherListActivity target;

  /**
   * Both view fields are kept so unbind can detach their click listeners.
   */
  private View view2131298699;

  private View view2131297809;

  public VipGiftVoucherListActivity_ViewBinding(VipGiftVoucherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipGiftVoucherListActivity_ViewBinding(final VipGiftVoucherListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is absent from the root or the
    // view has another type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
    target.ivAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_voucher, "method 'onViewClicked'");
    view2131298699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_select, "method 'onViewClicked'");
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipGiftVoucherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.refreshLayout = null;
    target.rlBottomView = null;
    target.ivAllSelect = null;

    view2131298699.setOnClickListener(null);
    view2131298699 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
  }
}
