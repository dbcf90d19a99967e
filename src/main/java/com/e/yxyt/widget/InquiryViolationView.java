/*
 * A FrameLayout that shows one vehicle's violation summary: plate, violation count, points
 * deducted and fine total. It can only be built in code with a record; the constructor inflates
 * the layout and fills it, and setViolationData swaps in a new record and fills the same views
 * again.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationQueryRecordsEntity;

public class InquiryViolationView extends FrameLayout {
  private LinearLayout itemInquiryLayout;
  private CustomTextView itemInquiryLayoutName;
  private CustomTextView itemInquiryLayoutRegulations;
  private CustomTextView itemInquiryLayoutDeduction;
  private CustomTextView itemInquiryLayoutFine;
  private Context context;
  private InquiryViolationQueryRecordsEntity recordsEntity;

  /**
   * The views must already exist, which the constructor ensures, because initData writes straight
   * into them.
   */
  public void setViolationData(Context context,InquiryViolationQueryRecordsEntity records) {
    this.context = context;
    this.recordsEntity = records;
    initData();
  }

  public InquiryViolationView(Context context, InquiryViolationQueryRecordsEntity records) {
    super(context);
    this.context = context;
    this.recordsEntity = records;
    initView();
  }

  private void initView() {
    // Inflating into this attaches the layout directly, so the views below are children of this
    // view.
    View view = LayoutInflater.from(context).inflate(R.layout.activity_inquiry_violation_title_view, this);
    itemInquiryLayout = view.findViewById(R.id.itemInquiryLayout);
    itemInquiryLayoutName = view.findViewById(R.id.itemInquiryLayoutName);
    itemInquiryLayoutRegulations = view.findViewById(R.id.itemInquiryLayoutRegulations);
    itemInquiryLayoutDeduction = view.findViewById(R.id.itemInquiryLayoutDeduction);
    itemInquiryLayoutFine = view.findViewById(R.id.itemInquiryLayoutFine);
    initData();
  }
  private void initData(){
    // Prefixing with an empty string turns each value into text before setText.
    itemInquiryLayoutName.setText("" + recordsEntity.getCarNumber());
    itemInquiryLayoutRegulations.setText("" + recordsEntity.getTotal_count());
    itemInquiryLayoutDeduction.setText("" + recordsEntity.getTotal_degree());
    itemInquiryLayoutFine.setText("" + recordsEntity.getTotal_money());
  }



}
