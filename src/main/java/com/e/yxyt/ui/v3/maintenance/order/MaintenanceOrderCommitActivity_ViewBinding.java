/*
 * Wires MaintenanceOrderCommitActivity to its layout through Butter Knife. The constructor looks
 * up each @BindView field by id in the given root view and casts it to the field's type. It also
 * gives each of the five ids listed in onViewClicked a debouncing click listener that forwards the
 * tapped view to the activity. It keeps those five clickable views so that unbind can detach their
 * listeners. unbind also nulls every bound field and the target, so a second call throws.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.e.yxyt.R;

public class MaintenanceOrderCommitActivity_ViewBinding implements Unbinder {
  private MaintenanceOrderCommitActivity target;

  private View tvCahngeCarwashView;
  private View rlCarwashInfoView;
  private View llChangeCouponeInfoView;
  private View rlShowOrderGoodlistView;
  private View btnCommitOrderView;

  public MaintenanceOrderCommitActivity_ViewBinding(MaintenanceOrderCommitActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceOrderCommitActivity_ViewBinding(final MaintenanceOrderCommitActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.eivCarshopIcon = Utils.findRequiredViewAsType(source, R.id.eiv_carshop_icon, "field 'eivCarshopIcon'", ImageView.class);
    target.tvCarshopName = Utils.findRequiredViewAsType(source, R.id.tv_carshop_name, "field 'tvCarshopName'", TextView.class);
    target.tvCarshopLabel = Utils.findRequiredViewAsType(source, R.id.tv_carshop_label, "field 'tvCarshopLabel'", RadiusTextView.class);
    target.tvCarshopFaraway = Utils.findRequiredViewAsType(source, R.id.tv_carshop_faraway, "field 'tvCarshopFaraway'", TextView.class);
    target.tvCarshopAddress = Utils.findRequiredViewAsType(source, R.id.tv_carshop_address, "field 'tvCarshopAddress'", TextView.class);
    target.tvCarshopPhone = Utils.findRequiredViewAsType(source, R.id.tv_carshop_phone, "field 'tvCarshopPhone'", TextView.class);
    target.tvCarinfoName = Utils.findRequiredViewAsType(source, R.id.tv_carinfo_name, "field 'tvCarinfoName'", TextView.class);
    target.tvUserinfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_phone, "field 'tvUserinfoPhone'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.tvOrderUseCouponname = Utils.findRequiredViewAsType(source, R.id.tv_order_use_couponname, "field 'tvOrderUseCouponname'", TextView.class);
    target.tvOrderServerOriginprice = Utils.findRequiredViewAsType(source, R.id.tv_order_server_originprice, "field 'tvOrderServerOriginprice'", TextView.class);
    target.tvOrderServerWorkprice = Utils.findRequiredViewAsType(source, R.id.tv_order_server_workprice, "field 'tvOrderServerWorkprice'", TextView.class);
    target.tvOrderCouponDecressprice = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_decressprice, "field 'tvOrderCouponDecressprice'", TextView.class);
    target.tvOrderNeedallPaypricce = Utils.findRequiredViewAsType(source, R.id.tv_order_needall_paypricce, "field 'tvOrderNeedallPaypricce'", TextView.class);
    target.tvOrderNeedPaypricce = Utils.findRequiredViewAsType(source, R.id.tv_order_need_paypricce, "field 'tvOrderNeedPaypricce'", TextView.class);
    // The change-shop view is both a bound field and a click target, so it is found once, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_cahnge_carwash, "field 'tvChangeCarShop' and method 'onViewClicked'");
    target.tvChangeCarShop = Utils.castView(view, R.id.tv_cahnge_carwash, "field 'tvChangeCarShop'", TextView.class);
    tvCahngeCarwashView = view;
    // Clicks pass through Butter Knife's debouncing listener before reaching onViewClicked with
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMainGoodsPrePrice = Utils.findRequiredViewAsType(source, R.id.tv_main_goods_all_server_preprice, "field 'tvMainGoodsPrePrice'", TextView.class);
    target.ivCouponRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_coupon_right_arrow, "field 'ivCouponRightArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_carwash_info, "method 'onViewClicked'");
    rlCarwashInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_coupone_info, "method 'onViewClicked'");
    llChangeCouponeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_order_goodlist, "method 'onViewClicked'");
    rlShowOrderGoodlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_order, "method 'onViewClicked'");
    btnCommitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceOrderCommitActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eivCarshopIcon = null;
    target.tvCarshopName = null;
    target.tvCarshopLabel = null;
    target.tvCarshopFaraway = null;
    target.tvCarshopAddress = null;
    target.tvCarshopPhone = null;
    target.tvCarinfoName = null;
    target.tvUserinfoPhone = null;
    target.recyclerView = null;
    target.ivRightArrow = null;
    target.tvOrderUseCouponname = null;
    target.tvOrderServerOriginprice = null;
    target.tvOrderServerWorkprice = null;
    target.tvOrderCouponDecressprice = null;
    target.tvOrderNeedallPaypricce = null;
    target.tvOrderNeedPaypricce = null;
    target.tvChangeCarShop = null;
    target.tvMainGoodsPrePrice = null;
    target.ivCouponRightArrow = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity along with
    // the stored views.
    tvCahngeCarwashView.setOnClickListener(null);
    tvCahngeCarwashView = null;
    rlCarwashInfoView.setOnClickListener(null);
    rlCarwashInfoView = null;
    llChangeCouponeInfoView.setOnClickListener(null);
    llChangeCouponeInfoView = null;
    rlShowOrderGoodlistView.setOnClickListener(null);
    rlShowOrderGoodlistView = null;
    btnCommitOrderView.setOnClickListener(null);
    btnCommitOrderView = null;
  }
}
