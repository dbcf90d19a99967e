/*
 * Binds MaintenanceActivity's views and clicks: the constructor looks up each required view under
 * a root view, casts it, stores it in the activity's fields, and sends clicks on four views to
 * onViewClicked. unbind clears those fields, removes the listeners and can run only once per
 * binding.
 */
package com.e.yxyt.ui.v3.maintenance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.MaintenanceGoodsDetailView;

public class MaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then makes any second unbind throw.
   */
  private MaintenanceActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View rlCarAddViewClick;
  private View rlCarInfoViewClick;
  private View tvGetcouponClick;
  private View btnSaveClick;

  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    // The window's decor view is used as the root, so lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_car_add_view, "field 'rlCarAddView' and method 'onViewClicked'");
    target.rlCarAddView = Utils.castView(view, R.id.rl_car_add_view, "field 'rlCarAddView'", RelativeLayout.class);
    rlCarAddViewClick = view;
    // ButterKnife's debouncing listener drops clicks that follow another debounced click too
    // closely, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCarInfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_car_info_icon, "field 'ivCarInfoIcon'", ImageView.class);
    target.tvCarInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_info_title, "field 'tvCarInfoTitle'", TextView.class);
    target.tvCarInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_car_info_desc, "field 'tvCarInfoDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_info_view, "field 'rlCarInfoView' and method 'onViewClicked'");
    target.rlCarInfoView = Utils.castView(view, R.id.rl_car_info_view, "field 'rlCarInfoView'", RelativeLayout.class);
    rlCarInfoViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maintenanceLeftRecyclerview = Utils.findRequiredViewAsType(source, R.id.maintenance_left_recyclerview, "field 'maintenanceLeftRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_getcoupon, "field 'tvGetcoupon' and method 'onViewClicked'");
    target.tvGetcoupon = Utils.castView(view, R.id.tv_getcoupon, "field 'tvGetcoupon'", TextView.class);
    tvGetcouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maintenanceGoodsRecyclerview = Utils.findRequiredViewAsType(source, R.id.maintenance_goods_recyclerview, "field 'maintenanceGoodsRecyclerview'", RecyclerView.class);
    target.maintenanceGoodsDetailView = Utils.findRequiredViewAsType(source, R.id.maintenance_good_detailview, "field 'maintenanceGoodsDetailView'", MaintenanceGoodsDetailView.class);
    // This view gets only a click listener, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_btn_save, "method 'onViewClicked'");
    btnSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceActivity target = this.target;
    // Fails fast on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCarAddView = null;
    target.ivCarInfoIcon = null;
    target.tvCarInfoTitle = null;
    target.tvCarInfoDesc = null;
    target.rlCarInfoView = null;
    target.maintenanceLeftRecyclerview = null;
    target.tvGetcoupon = null;
    target.maintenanceGoodsRecyclerview = null;
    target.maintenanceGoodsDetailView = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    rlCarAddViewClick.setOnClickListener(null);
    rlCarAddViewClick = null;
    rlCarInfoViewClick.setOnClickListener(null);
    rlCarInfoViewClick = null;
    tvGetcouponClick.setOnClickListener(null);
    tvGetcouponClick = null;
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
  }
}
