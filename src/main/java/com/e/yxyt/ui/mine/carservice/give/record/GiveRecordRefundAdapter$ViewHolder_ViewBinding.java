/*
 * Binds the six view fields of a refund row's ViewHolder to views found under the row by resource
 * id, and clears them again. The constructor looks up each id, checks the view's type, and assigns
 * it to the matching holder field. unbind nulls all six fields. It works once: a second call
 * throws.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;

public class GiveRecordRefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. Set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  private GiveRecordRefundAdapter.ViewHolder target;

  public GiveRecordRefundAdapter$ViewHolder_ViewBinding(GiveRecordRefundAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row or its view has another type.
    // The quoted field name is used in that error message.
    target.itemGiveRecordTime = Utils.findRequiredViewAsType(source, R.id.itemGiveRecordTime, "field 'itemGiveRecordTime'", TextView.class);
    target.itemGiveRecordList = Utils.findRequiredViewAsType(source, R.id.itemGiveRecordList, "field 'itemGiveRecordList'", CustomListView.class);
    target.loadrefundName = Utils.findRequiredViewAsType(source, R.id.loadrefundName, "field 'loadrefundName'", TextView.class);
    target.loadrefundText = Utils.findRequiredViewAsType(source, R.id.loadrefundText, "field 'loadrefundText'", TextView.class);
    target.loadrefundLay = Utils.findRequiredViewAsType(source, R.id.loadrefundLay, "field 'loadrefundLay'", RelativeLayout.class);
    target.refundMethodText = Utils.findRequiredViewAsType(source, R.id.refundMethodText, "field 'refundMethodText'", TextView.class);
  }

  @Override
  public void unbind() {
    GiveRecordRefundAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the null check above catches any
    // repeat call.
    this.target = null;

    target.itemGiveRecordTime = null;
    target.itemGiveRecordList = null;
    target.loadrefundName = null;
    target.loadrefundText = null;
    target.loadrefundLay = null;
    target.refundMethodText = null;
  }
}
