/*
 * Connects the details activity's view fields to views in its layout through ButterKnife's Utils
 * helpers. A constructor finds each id under a root view and assigns the match to the field with
 * the same name, and unbind sets every one of those fields back to null. findRequiredViewAsType
 * fails when an id is missing or belongs to a view of another class. So the layout must hold every
 * id listed here with a compatible view type, or binding fails before the activity can use any
 * field.
 */
package com.e.yxyt.ui.v3.invoicehistory.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class InvoiceHistoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once it is null, the bindings count as cleared.
   */
  private InvoiceHistoryDetailsActivity target;

  public InvoiceHistoryDetailsActivity_ViewBinding(InvoiceHistoryDetailsActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the window, title bar included,
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run against source rather than the activity directly, so any root view holding these
   * ids can be passed in.
   */
  public InvoiceHistoryDetailsActivity_ViewBinding(InvoiceHistoryDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted field description is the text used in the failure message when the id cannot be
    // found or has the wrong type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.invoiceHState = Utils.findRequiredViewAsType(source, R.id.invoiceHState, "field 'invoiceHState'", TextView.class);
    target.invoiceHProjectName = Utils.findRequiredViewAsType(source, R.id.invoiceHProjectName, "field 'invoiceHProjectName'", TextView.class);
    target.invoiceHProjectLay = Utils.findRequiredViewAsType(source, R.id.invoiceHProjectLay, "field 'invoiceHProjectLay'", RelativeLayout.class);
    target.invoiceHPhone = Utils.findRequiredViewAsType(source, R.id.invoiceHPhone, "field 'invoiceHPhone'", TextView.class);
    target.invoiceHEmail = Utils.findRequiredViewAsType(source, R.id.invoiceHEmail, "field 'invoiceHEmail'", TextView.class);
    target.invoiceHProjectType = Utils.findRequiredViewAsType(source, R.id.invoiceHProjectType, "field 'invoiceHProjectType'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.invoiceHCompany = Utils.findRequiredViewAsType(source, R.id.invoiceHCompany, "field 'invoiceHCompany'", TextView.class);
    // findRequiredView does no type cast, matching fields that are declared as plain View.
    target.invoiceHCompanyNumDC = Utils.findRequiredView(source, R.id.invoiceHCompanyNumDC, "field 'invoiceHCompanyNumDC'");
    target.invoiceHCompanyNum = Utils.findRequiredViewAsType(source, R.id.invoiceHCompanyNum, "field 'invoiceHCompanyNum'", TextView.class);
    target.invoiceHCompanyNumLay = Utils.findRequiredViewAsType(source, R.id.invoiceHCompanyNumLay, "field 'invoiceHCompanyNumLay'", LinearLayout.class);
    target.invoiceHCompanyType = Utils.findRequiredViewAsType(source, R.id.invoiceHCompanyType, "field 'invoiceHCompanyType'", TextView.class);
    target.invoiceHCompanyPrice = Utils.findRequiredViewAsType(source, R.id.invoiceHCompanyPrice, "field 'invoiceHCompanyPrice'", TextView.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    target.costCloseCarLay = Utils.findRequiredViewAsType(source, R.id.costCloseCarLay, "field 'costCloseCarLay'", RelativeLayout.class);
    // bottomView is bound as a plain View; getInvoiceDetails only changes its visibility.
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.invoiceHStateErr = Utils.findRequiredViewAsType(source, R.id.invoiceHStateErr, "field 'invoiceHStateErr'", TextView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.invoiceBankDepositDC = Utils.findRequiredView(source, R.id.invoiceBankDepositDC, "field 'invoiceBankDepositDC'");
    target.invoiceBankDeposit = Utils.findRequiredViewAsType(source, R.id.invoiceBankDeposit, "field 'invoiceBankDeposit'", TextView.class);
    target.invoiceBankDepositLay = Utils.findRequiredViewAsType(source, R.id.invoiceBankDepositLay, "field 'invoiceBankDepositLay'", LinearLayout.class);
    target.invoiceBankDepositDCNum = Utils.findRequiredView(source, R.id.invoiceBankDepositDCNum, "field 'invoiceBankDepositDCNum'");
    target.invoiceBankDepositNum = Utils.findRequiredViewAsType(source, R.id.invoiceBankDepositNum, "field 'invoiceBankDepositNum'", TextView.class);
    target.invoiceBankDepositLayNum = Utils.findRequiredViewAsType(source, R.id.invoiceBankDepositLayNum, "field 'invoiceBankDepositLayNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and the field is cleared first, so a second unbind call
    // hits the null check and throws.
    InvoiceHistoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so no view stays reachable through the
    // activity after unbinding.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.invoiceHState = null;
    target.invoiceHProjectName = null;
    target.invoiceHProjectLay = null;
    target.invoiceHPhone = null;
    target.invoiceHEmail = null;
    target.invoiceHProjectType = null;
    target.type = null;
    target.invoiceHCompany = null;
    target.invoiceHCompanyNumDC = null;
    target.invoiceHCompanyNum = null;
    target.invoiceHCompanyNumLay = null;
    target.invoiceHCompanyType = null;
    target.invoiceHCompanyPrice = null;
    target.costCloseCar = null;
    target.costCloseCarLay = null;
    target.bottomView = null;
    target.invoiceHStateErr = null;
    target.titleRightShare = null;
    target.invoiceBankDepositDC = null;
    target.invoiceBankDeposit = null;
    target.invoiceBankDepositLay = null;
    target.invoiceBankDepositDCNum = null;
    target.invoiceBankDepositNum = null;
    target.invoiceBankDepositLayNum = null;
  }
}
