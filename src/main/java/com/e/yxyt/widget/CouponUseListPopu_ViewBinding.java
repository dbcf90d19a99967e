/*
 * Binds a CouponUseListPopu to its views with ButterKnife. The constructor finds the title text
 * and the list inside source and stores them on the target, then attaches debounced click
 * listeners to the close view and the dismiss button. Both listeners call the same
 * target.onViewClicked, so that method must tell them apart by the clicked view. unbind later
 * drops all of these references.
 */
package com.e.yxyt.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CouponUseListPopu_ViewBinding implements Unbinder {
  private CouponUseListPopu target;

  private View view2131296889;

  private View view2131296524;

  /**
   * Uses the popup itself as the view root, so its views must already exist when this runs.
   */
  public CouponUseListPopu_ViewBinding(CouponUseListPopu target) {
    this(target, target);
  }

  public CouponUseListPopu_ViewBinding(final CouponUseListPopu target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_rl_close, "method 'onViewClicked'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_btn_dismiss, "method 'onViewClicked'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponUseListPopu target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // The listeners capture target, so clearing them lets the views release it.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
