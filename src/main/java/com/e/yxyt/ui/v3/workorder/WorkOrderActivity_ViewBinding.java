/*
 * Connects WorkOrderActivity's @BindView fields to views in a view tree. The constructor looks up
 * each id and stores the typed view on the activity, and unbind clears them again. Only the
 * thirteen annotated fields are handled; the activity finds the header and footer children itself.
 */
package com.e.yxyt.ui.v3.workorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;

public class WorkOrderActivity_ViewBinding implements Unbinder {
  private WorkOrderActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public WorkOrderActivity_ViewBinding(WorkOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is absent or its view has another type, the lookup fails with an error naming the
   * field from the description string. A layout change that drops one of these ids therefore
   * breaks here.
   */
  public WorkOrderActivity_ViewBinding(WorkOrderActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.workOrderList = Utils.findRequiredViewAsType(source, R.id.workOrderList, "field 'workOrderList'", CustomListView.class);
    target.storeDelPrice = Utils.findRequiredViewAsType(source, R.id.storeDelPrice, "field 'storeDelPrice'", CustomTextView.class);
    target.storeDelBuy = Utils.findRequiredViewAsType(source, R.id.storeDelBuy, "field 'storeDelBuy'", CustomTextView.class);
    target.bottomPayLay = Utils.findRequiredViewAsType(source, R.id.bottomPayLay, "field 'bottomPayLay'", RelativeLayout.class);
    target.workOrderPriceLay = Utils.findRequiredViewAsType(source, R.id.workOrderPriceLay, "field 'workOrderPriceLay'", RelativeLayout.class);
    target.workOrderPhonePay = Utils.findRequiredViewAsType(source, R.id.workOrderPhonePay, "field 'workOrderPhonePay'", TextView.class);
  }

  /**
   * Clears target first so that a second call throws IllegalStateException, then nulls every bound
   * field so the views can be released.
   */
  @Override
  public void unbind() {
    WorkOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.workOrderList = null;
    target.storeDelPrice = null;
    target.storeDelBuy = null;
    target.bottomPayLay = null;
    target.workOrderPriceLay = null;
    target.workOrderPhonePay = null;
  }
}
