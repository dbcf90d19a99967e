/*
 * Fills the eight view fields of InquiryViolationShowFragment from the fragment's root view, and
 * sets them back to null in unbind. Each lookup goes through findRequiredViewAsType, so a missing
 * ID or a view of another type fails at bind time, with the field name in the message. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.InquiryEmptyView;

public class InquiryViolationShowFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks the binding as used up.
   */
  private InquiryViolationShowFragment target;

  public InquiryViolationShowFragment_ViewBinding(InquiryViolationShowFragment target, View source) {
    this.target = target;

    // Each field name in the message text matches the fragment field it fills.
    target.inquiryEmpty = Utils.findRequiredViewAsType(source, R.id.inquiryEmpty, "field 'inquiryEmpty'", InquiryEmptyView.class);
    target.itemInquiryLayoutName = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayoutName, "field 'itemInquiryLayoutName'", CustomTextView.class);
    target.inquiryLayout = Utils.findRequiredViewAsType(source, R.id.inquiryLayout, "field 'inquiryLayout'", LinearLayout.class);
    target.itemInquiryLayoutRegulations = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayoutRegulations, "field 'itemInquiryLayoutRegulations'", CustomTextView.class);
    target.itemInquiryLayoutDeduction = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayoutDeduction, "field 'itemInquiryLayoutDeduction'", CustomTextView.class);
    target.itemInquiryLayoutFine = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayoutFine, "field 'itemInquiryLayoutFine'", CustomTextView.class);
    target.itemInquiryLayout = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayout, "field 'itemInquiryLayout'", LinearLayout.class);
    // cardView is bound as a FrameLayout and is not used by the fragment's own methods.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InquiryViolationShowFragment target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.inquiryEmpty = null;
    target.itemInquiryLayoutName = null;
    target.inquiryLayout = null;
    target.itemInquiryLayoutRegulations = null;
    target.itemInquiryLayoutDeduction = null;
    target.itemInquiryLayoutFine = null;
    target.itemInquiryLayout = null;
    target.cardView = null;
  }
}
