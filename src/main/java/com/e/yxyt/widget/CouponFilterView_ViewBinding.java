/*
 * Connects CouponFilterView to its layout. The constructor looks up each required child by id and
 * stores it in the target's package-visible fields. It also gives the mask and both header rows a
 * debounced click listener that forwards the tapped view to onViewClicked. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.e.yxyt.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CouponFilterView_ViewBinding implements Unbinder {
  private CouponFilterView target;

  /**
   * Kept so that unbind can detach the mask's listener; the two fields below hold the type and
   * time header rows for the same purpose.
   */
  private View view2131298939;

  private View view2131297827;

  private View view2131297826;

  public CouponFilterView_ViewBinding(CouponFilterView target) {
    // Uses the target view itself as the search root, since the layout is inflated into it.
    this(target, target);
  }

  public CouponFilterView_ViewBinding(final CouponFilterView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvFilterType = Utils.findRequiredViewAsType(source, R.id.tv_filter_type, "field 'tvFilterType'", TextView.class);
    target.ivFilterTypeStatus = Utils.findRequiredViewAsType(source, R.id.iv_filter_type_status, "field 'ivFilterTypeStatus'", ImageView.class);
    target.tvFilterTime = Utils.findRequiredViewAsType(source, R.id.tv_filter_time, "field 'tvFilterTime'", TextView.class);
    target.ivFilterTimeStatus = Utils.findRequiredViewAsType(source, R.id.iv_filter_time_status, "field 'ivFilterTimeStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_mask_bg, "field 'viewMaskBg' and method 'onViewClicked'");
    target.viewMaskBg = view;
    view2131298939 = view;
    // Debounced, so quick repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCouponeFilterList = Utils.findRequiredViewAsType(source, R.id.lv_coupone_filter_list, "field 'lvCouponeFilterList'", LabelsView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.filter_containner, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_by_type, "method 'onViewClicked'");
    view2131297827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_by_time, "method 'onViewClicked'");
    view2131297826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponFilterView target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterType = null;
    target.ivFilterTypeStatus = null;
    target.tvFilterTime = null;
    target.ivFilterTimeStatus = null;
    target.viewMaskBg = null;
    target.lvCouponeFilterList = null;
    target.frameLayout = null;

    // The listeners are removed so that the held views no longer call back into the released
    // target.
    view2131298939.setOnClickListener(null);
    view2131298939 = null;
    view2131297827.setOnClickListener(null);
    view2131297827 = null;
    view2131297826.setOnClickListener(null);
    view2131297826 = null;
  }
}
