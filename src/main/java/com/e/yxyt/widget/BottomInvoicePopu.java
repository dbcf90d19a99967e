/*
 * A bottom sheet that shows invoice details from an entity and lets the user close it or confirm.
 * The constructor stores the entity, a type flag and a confirm callback, and onCreate fills the
 * bound views once. Click handling is routed through one method that branches on the clicked
 * view's id.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.invoice.InvoiceNextEntity;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomInvoicePopu extends BottomPopupView {


    @BindView(R.id.tv_invoice_name_tip)
    TextView tv_invoice_name_tip;

    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.tv_invoice_unit_ein)
    TextView tvInvoiceUnitEin;
    @BindView(R.id.tv_invoice_contract_phone)
    TextView tvInvoiceContractPhone;
    @BindView(R.id.tv_invoice_contract_email)
    TextView tvInvoiceContractEmail;
    @BindView(R.id.ll_invoice_unit_ein_info)
    LinearLayout ll_invoice_unit_ein_info;
    private InvoiceNextEntity invoiceNextEntity;
    /**
     * Zero selects the personal form (name label, tax-number row hidden); any other value selects
     * the title form with that row shown.
     */
    private int type = 0;
    private InvoiceOpenComfrimCallBack invoiceOpenComfrimCallBack;


    /**
     * Called when the user presses submit; closing the sheet is left to the receiver.
     */
    public interface InvoiceOpenComfrimCallBack {
        void comfirm();
    }


    public BottomInvoicePopu(Context context, InvoiceNextEntity entity, int type, InvoiceOpenComfrimCallBack back) {
        super(context);
        this.type = type;
        this.invoiceNextEntity = entity;
        this.invoiceOpenComfrimCallBack = back;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Row visibility is set before the null check, so the layout matches the type even when no
        // entity was given.
        ll_invoice_unit_ein_info.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // With no entity, the text views keep whatever the layout defines.
        if (invoiceNextEntity == null) return;
        if (type == 0) {
            tv_invoice_name_tip.setText("姓名");
        } else {
            tv_invoice_name_tip.setText("发票抬头");
        }
        tvInvoiceName.setText(invoiceNextEntity.getInvoice_taitou_name());
        tvInvoiceUnitEin.setText(invoiceNextEntity.getInvoice_unit_ein());
        tvInvoiceContractPhone.setText(invoiceNextEntity.getBuyer_phone());
        tvInvoiceContractEmail.setText(invoiceNextEntity.getBuyer_email());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_invoice_info;
    }

    /**
     * Close dismisses the sheet; submit only notifies the callback and leaves the sheet open.
     */
    @OnClick({R.id.dialog_rl_close, R.id.dialog_tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_rl_close:
                dismiss();
                break;
            case R.id.dialog_tv_submit:
                if (invoiceOpenComfrimCallBack != null) {
                    invoiceOpenComfrimCallBack.comfirm();
                }
                break;
        }
    }
}
