/*
 * Shows the details of one invoice record. initView reads the "id" extra, creates the presenter
 * and asks it to load that record. The presenter calls back into getInvoiceDetails, which fills
 * the bound views and hides the optional rows whose values are empty. It also keeps the record and
 * its item list for onClick. Tapping the project row opens InvoiceProjectActivity with that item
 * list, and tapping the action text hands the record's jump id and parameters to JumpTools. A
 * receiver registered in initView and unregistered in onDestroy closes the screen when an
 * "invoice_history_details" broadcast arrives.
 */
package com.e.yxyt.ui.v3.invoicehistory.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.v3.invoicehistory.project.InvoiceProjectActivity;
import com.e.yxyt.widget.CustomTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史发票 - 详情
 */

public class InvoiceHistoryDetailsActivity extends BaseActivity implements InvoiceHistoryDetailsView, View.OnClickListener {

    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.invoiceHState)
    TextView invoiceHState;
    @BindView(R.id.invoiceHStateErr)
    TextView invoiceHStateErr;
    @BindView(R.id.invoiceHProjectName)
    TextView invoiceHProjectName;
    @BindView(R.id.invoiceHProjectLay)
    RelativeLayout invoiceHProjectLay;
    @BindView(R.id.invoiceHPhone)
    TextView invoiceHPhone;
    @BindView(R.id.invoiceHEmail)
    TextView invoiceHEmail;
    @BindView(R.id.invoiceHProjectType)
    TextView invoiceHProjectType;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.invoiceHCompany)
    TextView invoiceHCompany;
    @BindView(R.id.invoiceHCompanyNumDC)
    View invoiceHCompanyNumDC;
    @BindView(R.id.invoiceHCompanyNum)
    TextView invoiceHCompanyNum;
    @BindView(R.id.invoiceHCompanyNumLay)
    LinearLayout invoiceHCompanyNumLay;
    @BindView(R.id.invoiceHCompanyType)
    TextView invoiceHCompanyType;
    @BindView(R.id.invoiceHCompanyPrice)
    TextView invoiceHCompanyPrice;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.costCloseCarLay)
    RelativeLayout costCloseCarLay;
    @BindView(R.id.bottomView)
    View bottomView;

    /**
     * Created in initView with this activity as both the context and the view, so its results come
     * back through getInvoiceDetails or error.
     */
    private InvoiceHistoryDetailsPresenter detailsPresenter;
    /**
     * Record id taken from the intent; it is 0 when the caller put no "id" extra, and that 0 is
     * still sent to the presenter.
     */
    private int id;
    /**
     * Starts as the "invoiceStatus" extra (default 0) and is replaced by the loaded record's
     * status.
     */
    private int invoiceStatus;
    /**
     * One list instance for the activity's lifetime: each load clears and refills it, so it only
     * holds the items of the latest record.
     */
    private List<InvoiceHistoryDetailsEntity.ItemsBean> itemsBeans = new ArrayList<>();
    /**
     * Stays null until the first successful load; the action click checks this before using it.
     */
    private InvoiceHistoryDetailsEntity details;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.invoiceBankDepositDC)
    View invoiceBankDepositDC;
    @BindView(R.id.invoiceBankDeposit)
    TextView invoiceBankDeposit;
    @BindView(R.id.invoiceBankDepositLay)
    LinearLayout invoiceBankDepositLay;
    @BindView(R.id.invoiceBankDepositDCNum)
    View invoiceBankDepositDCNum;
    @BindView(R.id.invoiceBankDepositNum)
    TextView invoiceBankDepositNum;
    @BindView(R.id.invoiceBankDepositLayNum)
    LinearLayout invoiceBankDepositLayNum;

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_history_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("开票详情");
        setBackVisibily(true);

        initView();
    }

    private void initView() {
        // getIntExtra returns the default 0 when the extra is absent.
        id = getIntent().getIntExtra("id", 0);
        invoiceStatus = getIntent().getIntExtra("invoiceStatus", 0);
        detailsPresenter = new InvoiceHistoryDetailsPresenter(this, this);
        // The request is sent before the click listeners and receiver are set up; its result
        // arrives through the InvoiceHistoryDetailsView callbacks.
        detailsPresenter.getInvoiceDetails(id);

        // Both listeners point at onClick, which tells the two views apart by id.
        invoiceHProjectLay.setOnClickListener(this);
        costCloseCar.setOnClickListener(this);

        // The receiver is kept in a field so that onDestroy can unregister this same instance.
        finishRecevier = new FinishActivityRecevier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("invoice_history_details");
        registerReceiver(finishRecevier, intentFilter);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a record without a button name hides the
     * bottom view and the action layout together.
     */
    @Override
    public void getInvoiceDetails(InvoiceHistoryDetailsEntity invoiceHistoryDetailsEntity) {
        if (TextUtils.isEmpty(invoiceHistoryDetailsEntity.getButton_name())) {
            bottomView.setVisibility(View.GONE);
            costCloseCarLay.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
            costCloseCarLay.setVisibility(View.VISIBLE);
        }

        invoiceStatus = invoiceHistoryDetailsEntity.getStatus();
        costCloseCar.setText(invoiceHistoryDetailsEntity.getButton_name());
        invoiceHState.setText(invoiceHistoryDetailsEntity.getStatus_text());
        invoiceHProjectName.setText(invoiceHistoryDetailsEntity.getItem_describe());
        invoiceHPhone.setText(invoiceHistoryDetailsEntity.getBuyer_phone());
        invoiceHEmail.setText(invoiceHistoryDetailsEntity.getBuyer_email());
        type.setText(invoiceHistoryDetailsEntity.getInvoice_type());
        invoiceHCompany.setText(invoiceHistoryDetailsEntity.getBuyer_name());
        invoiceHCompanyNum.setText(invoiceHistoryDetailsEntity.getBuyer_taxpayer_id());

        // With an empty taxpayer id, both the id row and the view beside it are hidden, so no
        // blank row is shown.
        if (TextUtils.isEmpty(invoiceHistoryDetailsEntity.getBuyer_taxpayer_id())) {
            invoiceHCompanyNumLay.setVisibility(View.GONE);
            invoiceHCompanyNumDC.setVisibility(View.GONE);
        } else {
            invoiceHCompanyNumLay.setVisibility(View.VISIBLE);
            invoiceHCompanyNumDC.setVisibility(View.VISIBLE);
        }

        invoiceHStateErr.setText(invoiceHistoryDetailsEntity.getStatus_ext());
        invoiceHCompanyType.setText(invoiceHistoryDetailsEntity.getBuyer_order_type());
        // The price is shown after a yen sign, e.g. a price of 12.5 appears as "￥12.5".
        invoiceHCompanyPrice.setText("￥" + invoiceHistoryDetailsEntity.getPrice());
        // Clearing before addAll stops items from an earlier load from piling up in the shared
        // list.
        itemsBeans.clear();
        itemsBeans.addAll(invoiceHistoryDetailsEntity.getItems());
        // The record is stored here, so a click before this point still finds details null.
        details = invoiceHistoryDetailsEntity;

        invoiceBankDeposit.setText(invoiceHistoryDetailsEntity.getBuyer_bank_name());
        invoiceBankDepositNum.setText(invoiceHistoryDetailsEntity.getBuyer_bank_no());

        // The bank name and bank number rows are checked separately. For example, a record with a
        // bank name but no number shows only the name row and its neighbouring view.
        if (TextUtils.isEmpty(invoiceHistoryDetailsEntity.getBuyer_bank_name())) {
            invoiceBankDepositLay.setVisibility(View.GONE);
            invoiceBankDepositDC.setVisibility(View.GONE);
        } else {
            invoiceBankDepositLay.setVisibility(View.VISIBLE);
            invoiceBankDepositDC.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(invoiceHistoryDetailsEntity.getBuyer_bank_no())) {
            invoiceBankDepositDCNum.setVisibility(View.GONE);
            invoiceBankDepositLayNum.setVisibility(View.GONE);
        } else {
            invoiceBankDepositDCNum.setVisibility(View.VISIBLE);
            invoiceBankDepositLayNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error(String info) {

    }

    @Override
    public void onClick(View v) {
        // A new Intent is built for each click; only the project branch uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.invoiceHProjectLay:
                intent.setClass(this, InvoiceProjectActivity.class);
                // itemsBeans is an ArrayList, so the cast holds; each ItemsBean must be
                // serializable as well for the extra to be written.
                intent.putExtra("items", (Serializable) itemsBeans);
                startActivity(intent);
                break;

            case R.id.costCloseCar:
                // A tap that comes before a record has loaded only shows a toast.
                if (details == null) {
                    showToast("获取发票地址失败！");
                    return;
                }
                // The jump id and parameters come from the loaded record, and both middle
                // arguments are empty strings.
                JumpTools.getInstance(this).jump(details.getButton_jump_id(), "", "", details.getNeed_params());
                break;
        }
    }

    private FinishActivityRecevier finishRecevier;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps that from breaking onDestroy.
        try {
            unregisterReceiver(finishRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The filter registered in initView holds only this action, and onReceive checks it again
     * before finishing the activity.
     */
    class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("invoice_history_details".equals(intent.getAction())) {
                finish();
            }
        }
    }
}
