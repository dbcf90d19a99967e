/*
 * Connects CarStoreListActivity's six view fields to its layout and routes taps on rll_filter_view
 * to onViewClicked. Every field and the click view are looked up as required, so a missing id
 * throws, with a message that names the field or method. unbind nulls the fields and removes the
 * click listener. It works once, and a second call throws IllegalStateException.
 */
package com.e.yxyt.ui.v3.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarStoreListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CarStoreListActivity target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View rllFilterView;

  public CarStoreListActivity_ViewBinding(CarStoreListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public CarStoreListActivity_ViewBinding(final CarStoreListActivity target, View source) {
    this.target = target;

    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    target.ivFilterShowStatus = Utils.findRequiredViewAsType(source, R.id.iv_filter_show_status, "field 'ivFilterShowStatus'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The text "method 'onViewClicked'" appears in the exception when the view is missing.
    view = Utils.findRequiredView(source, R.id.rll_filter_view, "method 'onViewClicked'");
    rllFilterView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarStoreListActivity target = this.target;
    // Copying to a local and nulling the field first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchIcon = null;
    target.etSearch = null;
    target.tvFilterName = null;
    target.ivFilterShowStatus = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls into
    // the unbound activity.
    rllFilterView.setOnClickListener(null);
    rllFilterView = null;
  }
}
