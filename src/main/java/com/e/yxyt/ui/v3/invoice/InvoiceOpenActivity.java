/*
 * Collects buyer details for an invoice and submits them in two server round trips. init registers
 * with the event bus and posts the incoming "need_params" extra to INVOICE_NEXT. The parsed
 * InvoiceNextEntity fills the amount, phone and email views, and it must exist before a submit can
 * go ahead. The radio group switches between personal (0) and enterprise (1) modes, which show or
 * hide the tax-number and bank rows. Submit validates the fields, shows a confirmation popup, and
 * on confirm posts to INVOICE_SUBMIT, opening the success screen; that screen's InvoiceCloseEvent
 * finishes this activity.
 */
package com.e.yxyt.ui.v3.invoice;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.InvoiceCloseEvent;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.invoice.bankdeposit.BankOfDepositActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.InputManager;
import com.e.yxyt.widget.BottomInvoicePopu;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceOpenActivity extends BaseTitleActivity implements View.OnClickListener{
    @BindView(R.id.rg_invoice_rise_type)
    RadioGroup rgInvoiceRiseType;
    @BindView(R.id.et_invoice_rise_name)
    EditText etInvoiceRiseName;
    @BindView(R.id.et_invoice_unit_ein)
    EditText etInvoiceUnitEin;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.et_invoice_contract_phone)
    EditText etInvoiceContractPhone;
    @BindView(R.id.et_invoice_contract_email)
    EditText etInvoiceContractEmail;
    @BindView(R.id.ll_invoice_unit_ein_info)
    LinearLayout ll_invoice_unit_ein_info;
    @BindView(R.id.tv_invoice_rise_name)
    TextView tv_invoice_rise_name;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.rbn_enterprise_select)
    RadioButton rbnEnterpriseSelect;
    @BindView(R.id.rbn_person_select)
    RadioButton rbnPersonSelect;
    @BindView(R.id.tvInvoiceMoreCud)
    View tvInvoiceMoreCud;
    @BindView(R.id.tvInvoiceMore)
    TextView tvInvoiceMore;
    @BindView(R.id.tvInvoiceMoreGoto)
    LinearLayout tvInvoiceMoreGoto;
    @BindView(R.id.tvInvoiceMoreLay)
    RelativeLayout tvInvoiceMoreLay;

    /**
     * Set only by the INVOICE_NEXT response in nextInvoice. While it is null, onViewClicked stops
     * after the name check, so no submission happens until that request succeeds with JSON that
     * parses. It also carries the params$$ value that is sent back on submit.
     */
    private InvoiceNextEntity invoiceNextEntity;

    /**
     * 0 means personal and 1 means enterprise. It is written only by the radio group listener and
     * read by validation, the popup and the invoice_type mapping. It starts at 0, so personal
     * rules apply until a check change fires.
     */
    private int invoice_dialog_type=0;

    /**
     * The bank fields stay null until BankOfDepositActivity returns RESULT_OK, and they are posted
     * as they stand, so an invoice with no bank chosen sends nulls. user_coupon_ids is copied from
     * the launching intent in init.
     */
    private String buyer_bank_name,buyer_bank_no,user_coupon_ids;

    /**
     * Matched in onActivityResult to recognise the result from the bank-of-deposit screen.
     */
    public final int REQUEST_CODE_B=1;

    @Override
    protected void init() {
        super.init();
        setTitle("开具发票");
        // Must be registered before the success screen can post InvoiceCloseEvent; onDestroy
        // unregisters it.
        EventBusUtils.register(this);
        // The request is asynchronous, so invoiceNextEntity stays null and the views stay unfilled
        // until its listener runs.
        nextInvoice(getIntent().getStringExtra("need_params"));
        user_coupon_ids=getIntent().getStringExtra("user_coupon_ids");
        // The bank row is routed to this activity's onClick instead of an @OnClick binding, so it
        // is wired here by hand.
        tvInvoiceMoreLay.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_open;
    }

    @Override
    protected void setListener() {
        // Fires only when the checked button changes, not for the initial state. Each switch
        // clears the name field, so a name typed in one mode is not carried into the other.
        rgInvoiceRiseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other checked id, including -1 when the group is cleared, takes the personal
                // branch.
                if (i == R.id.rbn_enterprise_select) {
                    ll_invoice_unit_ein_info.setVisibility(View.VISIBLE);
                    invoice_dialog_type=1;
                    tv_invoice_rise_name.setText("单位名称");
                    etInvoiceRiseName.setText("");
                    etInvoiceRiseName.setHint("请输入单位名称");

                    tvInvoiceMoreLay.setVisibility(View.VISIBLE);
                    tvInvoiceMoreCud.setVisibility(View.VISIBLE);
                } else {
                    invoice_dialog_type=0;
                    ll_invoice_unit_ein_info.setVisibility(View.GONE);
                    tv_invoice_rise_name.setText("姓名");
                    etInvoiceRiseName.setText("");
                    etInvoiceRiseName.setHint("请输入姓名");

                    tvInvoiceMoreLay.setVisibility(View.GONE);
                    tvInvoiceMoreCud.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Checks run in a fixed order: name, entity presence, tax number (enterprise only), phone,
     * then email. The first failure shows a toast, focuses that field and returns. Each value that
     * passes is written into invoiceNextEntity before the next check, so the popup shows what was
     * just entered.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked(final View view) {
        final String invoice_taitou_name = etInvoiceRiseName.getText().toString().trim();
        final String invoice_shuihao = etInvoiceUnitEin.getText().toString().trim();
        final String invoice_phone = etInvoiceContractPhone.getText().toString().trim();
        final String invoice_email = etInvoiceContractEmail.getText().toString().trim();


        if(invoice_dialog_type==1){
            if (TextUtils.isEmpty(invoice_taitou_name)) {
                showToast("请输入单位名称");
                etInvoiceRiseName.requestFocus();
                return;
            }
        }else{
            if (TextUtils.isEmpty(invoice_taitou_name)) {
                showToast("请输入姓名");
                etInvoiceRiseName.requestFocus();
                return;
            }
        }

        // Without the INVOICE_NEXT result there is nothing to fill or show in the popup, so the
        // tap is ignored without a message.
        if (invoiceNextEntity == null) return;
        invoiceNextEntity.setInvoice_taitou_name(invoice_taitou_name);

        if(invoice_dialog_type==1){
            if (TextUtils.isEmpty(invoice_shuihao)) {
                showToast("请输入单位税号");
                etInvoiceUnitEin.requestFocus();
                return;
            }
            // In personal mode this step is skipped, but invoiceSubmit still receives the
            // tax-number field's text as buyer_taxpayer_id.
            invoiceNextEntity.setInvoice_unit_ein(invoice_shuihao);
        }

        if (TextUtils.isEmpty(invoice_phone)) {
            showToast("请输入联系电话");
            etInvoiceContractPhone.requestFocus();
            return;
        }
        // Requires exactly 11 digits starting with 1. For example, "13812345678" passes, while
        // "1381234567" (10 digits) and "+8613812345678" fail.
        if (!Pattern.matches("^1\\d{10}$", invoice_phone)) {
            showToast("请输入正确的联系电话格式");
            etInvoiceContractPhone.requestFocus();
            return;
        }
        invoiceNextEntity.setBuyer_phone(invoice_phone);

        if (TextUtils.isEmpty(invoice_email)) {
            showToast("请输入邮箱");
            etInvoiceContractEmail.requestFocus();
            return;
        }
        if (!Pattern.matches("(?i)^[a-z0-9]+([._\\\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+\\.){1,63}[a-z0-9]+$", invoice_email)){
            showToast("请输入正确的邮箱格式");
            etInvoiceContractEmail.requestFocus();
            return;
        }
        invoiceNextEntity.setBuyer_email(invoice_email);

        InputManager.hideSoftInpu(this,view);

        // 1 for a personal invoice, 2 for an enterprise invoice
        final int invoice_type=invoice_dialog_type==0?1:2;


        // Only the popup's confirm callback submits, so dismissing it sends nothing. The bank
        // fields are read when confirm runs, while the other values are the ones validated at tap
        // time.
        new XPopup.Builder(this)
                .asCustom(new BottomInvoicePopu(InvoiceOpenActivity.this,invoiceNextEntity, invoice_dialog_type, new BottomInvoicePopu.InvoiceOpenComfrimCallBack() {
                    @Override
                    public void comfirm() {

                        invoiceSubmit(invoice_type, invoice_taitou_name, invoice_shuihao,invoice_phone,invoice_email,buyer_bank_name,buyer_bank_no,user_coupon_ids);
                    }
                }))
                .show();
    }

    /**
     * The auth token is sent both as a header and as a form field. invoiceNextEntity is non-null
     * here, because the popup that calls this is reachable only after the null check. On success
     * the success screen opens, and this one stays until the close event arrives; on failure the
     * listener does nothing.
     */
    private void invoiceSubmit(int invoice_type, String invoice_taitou_name, String invoice_shuihao, String invoice_phone, String invoice_email,String buyer_bank_name,String buyer_bank_no,String user_coupon_ids) {
        StringRequest request = new StringRequest(Api.INVOICE_SUBMIT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("buyer_name", invoice_taitou_name);
        request.add("invoice_type", invoice_type);
        request.add("buyer_taxpayer_id", invoice_shuihao);
        request.add("buyer_phone",invoice_phone);
        request.add("buyer_email",invoice_email);
        request.add("buyer_bank_name", buyer_bank_name);
        request.add("buyer_bank_no", buyer_bank_no);
        // Returns the params$$ value from the INVOICE_NEXT response with the submission.
        request.add("params$$", invoiceNextEntity.getParams$$());
        request.add("user_coupon_ids", user_coupon_ids);

        CallServer.getInstance().add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                startActivity(new Intent(InvoiceOpenActivity.this,InvoiceOpenSuccessActivity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    /**
     * On success the JSON is parsed into invoiceNextEntity; if parsing gives null, the screen
     * stays unfilled and submit stays blocked. Phone and email are then filled from the server,
     * replacing anything typed before the response arrived.
     */
    public void nextInvoice(String need_params) {
        StringRequest request = new StringRequest(Api.INVOICE_NEXT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("need_params", need_params);
        CallServer.getInstance().add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                invoiceNextEntity = EntityUtils.getJsonToBean(response.get(), InvoiceNextEntity.class);
                if (invoiceNextEntity == null) return;

                // The price is inserted into the money_format string resource.
                tvInvoiceMoney.setText(String.format(getString(R.string.money_format), invoiceNextEntity.getPrice()));

                etInvoiceContractPhone.setText(invoiceNextEntity.getBuyer_phone());

                etInvoiceContractEmail.setText(invoiceNextEntity.getBuyer_email());
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    /**
     * Posted by InvoiceOpenSuccessActivity when its button is tapped. It is delivered on the main
     * thread, so finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseNotice(InvoiceCloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Only the bank row is registered here. The current bank values are passed along, so the next
     * screen starts from any earlier choice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvInvoiceMoreLay:
                Intent intent = new Intent();
                intent.putExtra("buyer_bank_name",buyer_bank_name);
                intent.putExtra("buyer_bank_no",buyer_bank_no);
                intent.setClass(this, BankOfDepositActivity.class);
                startActivityForResult(intent, REQUEST_CODE_B);
                break;

        }
    }

    /**
     * data is read only on RESULT_OK, so a cancel keeps the earlier bank values; the log lines run
     * in both cases.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case REQUEST_CODE_B:
                if (resultCode == RESULT_OK) {
                    buyer_bank_name = data.getStringExtra("buyer_bank_name");
                    buyer_bank_no = data.getStringExtra("buyer_bank_no");
                }


                Log.e(TAG,"bank_name=="+buyer_bank_name);
                Log.e(TAG,"bank_no=="+buyer_bank_no);
                break;
        }
    }
}
