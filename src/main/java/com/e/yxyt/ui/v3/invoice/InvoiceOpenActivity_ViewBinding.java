/*
 * Binds InvoiceOpenActivity's view fields from a layout root and wires the submit button. The
 * one-argument constructor uses the window's decor view as the root. Each lookup throws if the id
 * is missing or the view has the wrong type, naming the field in the message. unbind nulls every
 * bound field and detaches the click listener, and it may be called only once.
 */
package com.e.yxyt.ui.v3.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class InvoiceOpenActivity_ViewBinding implements Unbinder {
  private InvoiceOpenActivity target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View btnSubmitView;

  public InvoiceOpenActivity_ViewBinding(InvoiceOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOpenActivity_ViewBinding(final InvoiceOpenActivity target, View source) {
    this.target = target;

    View view;
    target.rgInvoiceRiseType = Utils.findRequiredViewAsType(source, R.id.rg_invoice_rise_type, "field 'rgInvoiceRiseType'", RadioGroup.class);
    target.etInvoiceRiseName = Utils.findRequiredViewAsType(source, R.id.et_invoice_rise_name, "field 'etInvoiceRiseName'", EditText.class);
    target.etInvoiceUnitEin = Utils.findRequiredViewAsType(source, R.id.et_invoice_unit_ein, "field 'etInvoiceUnitEin'", EditText.class);
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    target.etInvoiceContractPhone = Utils.findRequiredViewAsType(source, R.id.et_invoice_contract_phone, "field 'etInvoiceContractPhone'", EditText.class);
    target.etInvoiceContractEmail = Utils.findRequiredViewAsType(source, R.id.et_invoice_contract_email, "field 'etInvoiceContractEmail'", EditText.class);
    target.ll_invoice_unit_ein_info = Utils.findRequiredViewAsType(source, R.id.ll_invoice_unit_ein_info, "field 'll_invoice_unit_ein_info'", LinearLayout.class);
    target.tv_invoice_rise_name = Utils.findRequiredViewAsType(source, R.id.tv_invoice_rise_name, "field 'tv_invoice_rise_name'", TextView.class);
    target.rbnEnterpriseSelect = Utils.findRequiredViewAsType(source, R.id.rbn_enterprise_select, "field 'rbnEnterpriseSelect'", RadioButton.class);
    target.rbnPersonSelect = Utils.findRequiredViewAsType(source, R.id.rbn_person_select, "field 'rbnPersonSelect'", RadioButton.class);
    // Bound as a plain View, so this lookup does no type check.
    target.tvInvoiceMoreCud = Utils.findRequiredView(source, R.id.tvInvoiceMoreCud, "field 'tvInvoiceMoreCud'");
    target.tvInvoiceMore = Utils.findRequiredViewAsType(source, R.id.tvInvoiceMore, "field 'tvInvoiceMore'", TextView.class);
    target.tvInvoiceMoreGoto = Utils.findRequiredViewAsType(source, R.id.tvInvoiceMoreGoto, "field 'tvInvoiceMoreGoto'", LinearLayout.class);
    target.tvInvoiceMoreLay = Utils.findRequiredViewAsType(source, R.id.tvInvoiceMoreLay, "field 'tvInvoiceMoreLay'", RelativeLayout.class);
    // The submit view is looked up once and serves as both the field and the listener host.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap does not run the validation and popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceOpenActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgInvoiceRiseType = null;
    target.etInvoiceRiseName = null;
    target.etInvoiceUnitEin = null;
    target.tvInvoiceMoney = null;
    target.etInvoiceContractPhone = null;
    target.etInvoiceContractEmail = null;
    target.ll_invoice_unit_ein_info = null;
    target.tv_invoice_rise_name = null;
    target.rbnEnterpriseSelect = null;
    target.rbnPersonSelect = null;
    target.tvInvoiceMoreCud = null;
    target.tvInvoiceMore = null;
    target.tvInvoiceMoreGoto = null;
    target.tvInvoiceMoreLay = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
