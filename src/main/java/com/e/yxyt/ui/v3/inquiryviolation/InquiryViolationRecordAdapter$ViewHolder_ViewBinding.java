/*
 * Fills the five TextView fields of an InquiryViolationRecordAdapter.ViewHolder from a row view,
 * and clears them again in unbind. Each lookup uses findRequiredViewAsType, which fails at bind
 * time if the ID is missing or the view is of another type.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class InquiryViolationRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private InquiryViolationRecordAdapter.ViewHolder target;

  public InquiryViolationRecordAdapter$ViewHolder_ViewBinding(InquiryViolationRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The text "field '...'" names the holder field in the error message when a lookup fails.
    target.itemInquiryViolationTime = Utils.findRequiredViewAsType(source, R.id.itemInquiryViolationTime, "field 'itemInquiryViolationTime'", TextView.class);
    target.itemInquiryViolationAddr = Utils.findRequiredViewAsType(source, R.id.itemInquiryViolationAddr, "field 'itemInquiryViolationAddr'", TextView.class);
    target.itemInquiryViolationDsc = Utils.findRequiredViewAsType(source, R.id.itemInquiryViolationDsc, "field 'itemInquiryViolationDsc'", TextView.class);
    target.itemInquiryViolationMoney = Utils.findRequiredViewAsType(source, R.id.itemInquiryViolationMoney, "field 'itemInquiryViolationMoney'", TextView.class);
    target.itemInquiryViolationDegree = Utils.findRequiredViewAsType(source, R.id.itemInquiryViolationDegree, "field 'itemInquiryViolationDegree'", TextView.class);
  }

  @Override
  public void unbind() {
    InquiryViolationRecordAdapter.ViewHolder target = this.target;
    // unbind can run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.itemInquiryViolationTime = null;
    target.itemInquiryViolationAddr = null;
    target.itemInquiryViolationDsc = null;
    target.itemInquiryViolationMoney = null;
    target.itemInquiryViolationDegree = null;
  }
}
