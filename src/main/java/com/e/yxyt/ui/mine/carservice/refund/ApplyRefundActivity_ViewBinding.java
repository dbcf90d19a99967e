/*
 * Butter Knife view binding for ApplyRefundActivity: the constructors look up the twelve views by
 * id in a source view and store them in the activity's annotated fields. unbind clears them again.
 */
package com.e.yxyt.ui.mine.carservice.refund;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // With no source given, views are looked up in the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // a different type, so a layout change is caught here rather than later as a null field.
    target.itemShopCarBg = Utils.findRequiredViewAsType(source, R.id.itemShopCarBg, "field 'itemShopCarBg'", SimpleDraweeView.class);
    target.itemShopCarName = Utils.findRequiredViewAsType(source, R.id.itemShopCarName, "field 'itemShopCarName'", CustomTextView.class);
    target.itemShopCarPrice = Utils.findRequiredViewAsType(source, R.id.itemShopCarPrice, "field 'itemShopCarPrice'", TextView.class);
    target.itemShopCarNoPrice = Utils.findRequiredViewAsType(source, R.id.itemShopCarNoPrice, "field 'itemShopCarNoPrice'", TextView.class);
    target.itemShopCarPriceView = Utils.findRequiredViewAsType(source, R.id.itemShopCarPriceView, "field 'itemShopCarPriceView'", LinearLayout.class);
    target.itemShopCarSku = Utils.findRequiredViewAsType(source, R.id.itemShopCarSku, "field 'itemShopCarSku'", TextView.class);
    target.itemShopCarNum = Utils.findRequiredViewAsType(source, R.id.itemShopCarNum, "field 'itemShopCarNum'", TextView.class);
    target.activityRefundCauesType = Utils.findRequiredViewAsType(source, R.id.activity_refund_caues_type, "field 'activityRefundCauesType'", TextView.class);
    target.activityRefundCauesTypeLl = Utils.findRequiredViewAsType(source, R.id.activity_refund_caues_type_ll, "field 'activityRefundCauesTypeLl'", RelativeLayout.class);
    target.activityRefundCauesContent = Utils.findRequiredViewAsType(source, R.id.activity_refund_caues_content, "field 'activityRefundCauesContent'", EditText.class);
    target.ctivityRefundImgRecycler = Utils.findRequiredViewAsType(source, R.id.ctivity_refund_img_recycler, "field 'ctivityRefundImgRecycler'", RecyclerView.class);
    target.activityRefundCommit = Utils.findRequiredViewAsType(source, R.id.activity_refund_commit, "field 'activityRefundCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShopCarBg = null;
    target.itemShopCarName = null;
    target.itemShopCarPrice = null;
    target.itemShopCarNoPrice = null;
    target.itemShopCarPriceView = null;
    target.itemShopCarSku = null;
    target.itemShopCarNum = null;
    target.activityRefundCauesType = null;
    target.activityRefundCauesTypeLl = null;
    target.activityRefundCauesContent = null;
    target.ctivityRefundImgRecycler = null;
    target.activityRefundCommit = null;
  }
}
