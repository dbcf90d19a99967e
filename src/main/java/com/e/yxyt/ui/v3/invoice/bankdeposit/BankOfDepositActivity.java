/*
 * Lets the user edit a bank name and account number that arrive as the intent extras
 * buyer_bank_name and buyer_bank_no. When submit is tapped, it hands both back to the calling
 * screen under the same keys with RESULT_OK. onCreate sets the title and back button before
 * initView reads the extras and fills the fields. initView also caps the name at 50 characters and
 * the number at 24, and keeps a live character counter for the name.
 */
package com.e.yxyt.ui.v3.invoice.bankdeposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;

public class BankOfDepositActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.etInvoiceBankNameNum)
    TextView etInvoiceBankNameNum;
    @BindView(R.id.etInvoiceBankName)
    EditText etInvoiceBankName;
    @BindView(R.id.etInvoiceBankNum)
    EditText etInvoiceBankNum;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    //开户行账户
    private String buyer_bank_name, buyer_bank_no;



    @Override
    public int getLayout() {
        return R.layout.activity_bank_of_deposit;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("开具发票");
        setBackVisibily(true);


        initView();
    }

    private void initView() {
        buyer_bank_name = getIntent().getStringExtra("buyer_bank_name");
        buyer_bank_no = getIntent().getStringExtra("buyer_bank_no");

        etInvoiceBankName.setText(buyer_bank_name);
        etInvoiceBankNum.setText(buyer_bank_no);

        btnSubmit.setOnClickListener(this);
        // The counter is computed from the prefilled text before the length filter is installed,
        // and filters only act on later edits. A 60-character name passed in therefore stays whole
        // and shows 60/50.
        int num = etInvoiceBankName.getText().toString().length();
        etInvoiceBankNameNum.setText(num + "/50");
        etInvoiceBankName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        etInvoiceBankNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        etInvoiceBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores the full text after the change so afterTextChanged can read its length.
                wordNum = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e(TAG, "输入的字数==" + wordNum.length());
                // Above 50 characters a toast is shown and the counter keeps its last value;
                // otherwise it shows the length, e.g. 12/50.
                if (wordNum.length() > 50) {
                    showToast("请输入正确的开户行！");
                } else {

                    etInvoiceBankNameNum.setText(wordNum.length() + "/50");
                }
            }

        });
    }

    /**
     * Shared between onTextChanged and afterTextChanged; null until the first edit.
     */
    private CharSequence wordNum;

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btnSubmit) { //保存
            // Values are trimmed but not validated, so empty strings can be returned.
            String name = etInvoiceBankName.getText().toString().trim();
            String num = etInvoiceBankNum.getText().toString().trim();


            Intent intent = new Intent();
            intent.putExtra("buyer_bank_name", name);
            intent.putExtra("buyer_bank_no", num);
            // The result keys match the input extras, so the caller can pass the returned values
            // straight back in on the next visit.
            setResult(RESULT_OK, intent);
            finish();


        }

    }
}
