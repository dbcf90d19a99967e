/*
 * Binds the fields of ServiceCradHistoryAdapter.ViewHolder to the views of one list row.
 * ButterKnife.bind, called in the ViewHolder constructor, locates this class by the holder's class
 * name. A new instance exists for each inflated row, and unbind clears that row's references
 * exactly once.
 */
package com.e.yxyt.ui.v3.servicecard.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ServiceCradHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceCradHistoryAdapter.ViewHolder target;

  /**
   * source is the freshly inflated row. Every lookup throws if the row layout lacks the id or
   * holds a view of another type, so the layout and these fields must stay in step.
   */
  public ServiceCradHistoryAdapter$ViewHolder_ViewBinding(ServiceCradHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.serviceCardHLeftImg = Utils.findRequiredViewAsType(source, R.id.serviceCardHLeftImg, "field 'serviceCardHLeftImg'", ImageView.class);
    target.serviceCardHName = Utils.findRequiredViewAsType(source, R.id.serviceCardHName, "field 'serviceCardHName'", TextView.class);
    target.serviceCardHNo = Utils.findRequiredViewAsType(source, R.id.serviceCardHNo, "field 'serviceCardHNo'", TextView.class);
    target.serviceCardHBuyNoBg = Utils.findRequiredViewAsType(source, R.id.serviceCardHBuyNoBg, "field 'serviceCardHBuyNoBg'", ImageView.class);
    target.serviceCardHBuyNo = Utils.findRequiredViewAsType(source, R.id.serviceCardHBuyNo, "field 'serviceCardHBuyNo'", TextView.class);
    target.serviceCardHTimeBg = Utils.findRequiredViewAsType(source, R.id.serviceCardHTimeBg, "field 'serviceCardHTimeBg'", ImageView.class);
    target.serviceCardHTime = Utils.findRequiredViewAsType(source, R.id.serviceCardHTime, "field 'serviceCardHTime'", TextView.class);
    target.serviceCardHRightImg = Utils.findRequiredViewAsType(source, R.id.serviceCardHRightImg, "field 'serviceCardHRightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceCradHistoryAdapter.ViewHolder target = this.target;
    // Calling unbind again after the references are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceCardHLeftImg = null;
    target.serviceCardHName = null;
    target.serviceCardHNo = null;
    target.serviceCardHBuyNoBg = null;
    target.serviceCardHBuyNo = null;
    target.serviceCardHTimeBg = null;
    target.serviceCardHTime = null;
    target.serviceCardHRightImg = null;
  }
}
