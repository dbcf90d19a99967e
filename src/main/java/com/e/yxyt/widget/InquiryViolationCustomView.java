/*
 * Banner page holder for violation records that adds one extra trailing page for the empty view.
 * createView inflates a page and keeps its child views in fields; onBind then switches between the
 * empty view and the record layout. The constructor's list size decides which position counts as
 * that extra page.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationEntity;
import com.ms.banner.holder.BannerViewHolder;

import java.util.List;

public class InquiryViolationCustomView implements BannerViewHolder<InquiryViolationEntity> {
  private InquiryEmptyView inquiryEmpty;
  private LinearLayout itemInquiryLayout;
  private CustomTextView itemInquiryLayoutName;
  private CustomTextView itemInquiryLayoutRegulations;
  private CustomTextView itemInquiryLayoutDeduction;
  private CustomTextView itemInquiryLayoutFine;
  private Context context;
  private List<InquiryViolationEntity> inquiryViolationEntities;
  /**
   * Saved from the constructor; none of the methods here read it.
   */
  private int bannerSize;

  public InquiryViolationCustomView(Context context, List<InquiryViolationEntity> records,int bannerSize) {
    this.context = context;
    this.inquiryViolationEntities = records;
    this.bannerSize = bannerSize;
  }

  @Override public View createView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.activity_inquiry_violation_title_view, null);

    // These fields hold the views from the latest createView call, and onBind toggles those same
    // views.
    inquiryEmpty = view.findViewById(R.id.inquiryEmpty);
    itemInquiryLayout = view.findViewById(R.id.itemInquiryLayout);
    itemInquiryLayoutName = view.findViewById(R.id.itemInquiryLayoutName);
    itemInquiryLayoutRegulations = view.findViewById(R.id.itemInquiryLayoutRegulations);
    itemInquiryLayoutDeduction = view.findViewById(R.id.itemInquiryLayoutDeduction);
    itemInquiryLayoutFine = view.findViewById(R.id.itemInquiryLayoutFine);
    return view;
  }

  @Override public void onBind(Context context, int position, InquiryViolationEntity data) {
    // Positions from 0 to size minus 1 show the record layout; position equal to the size is the
    // empty page. With 3 records, position 3 shows the empty view.
    if (position == inquiryViolationEntities.size()){
      inquiryEmpty.setVisibility(View.VISIBLE);
      itemInquiryLayout.setVisibility(View.GONE);
    }else {
      inquiryEmpty.setVisibility(View.GONE);
      itemInquiryLayout.setVisibility(View.VISIBLE);
    }
  }
}
