/*
 * A FrameLayout that inflates the empty-state layout into itself, for screens with nothing to
 * show. Each constructor chains to the three-argument one, so init always runs once.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.e.yxyt.R;

public class InquiryEmptyView extends FrameLayout {
  private LinearLayout inquiryEmptyLayout;

  public InquiryEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public InquiryEmptyView(Context context) {
    this(context, null);
  }

  public InquiryEmptyView(Context context, AttributeSet attrs) {
    // A defStyleAttr of 0 means no default style attribute is applied.
    this(context, attrs, 0);
  }

  public void init() {
    // Passing this as root attaches the layout to this view, and the returned view is this, so the
    // lookup searches its children.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.inquiry_noemp_banner_view, this);
    inquiryEmptyLayout = view.findViewById(R.id.inquiryEmptyLayout);
  }
}
