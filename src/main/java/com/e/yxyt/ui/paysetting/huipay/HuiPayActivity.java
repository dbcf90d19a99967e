/*
 * Collects a phone number, a name, an ID card type picked from a bottom sheet and an ID number,
 * then submits them through HuiPayPresenter. initView asks the presenter for the card types, and
 * getCardListOK refills the cardEntities list that the adapter reads. Picking a type stores its
 * id, position and length bounds, and caps the number field at the maximum. The confirm click runs
 * ordered checks before getCommit. payCommitOk then opens PayPwdActivity with the result.
 */
package com.e.yxyt.ui.paysetting.huipay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.ui.paysetting.paypwd.PayPwdActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CustomTextView;
import com.kf5.sdk.system.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HuiPayActivity extends BaseActivity implements View.OnClickListener, HuiPayView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.densitrFName)
    CustomTextView densitrFName;
    @BindView(R.id.huiPayPhoneLay)
    RelativeLayout huiPayPhoneLay;
    @BindView(R.id.huiPayName)
    EditText huiPayName;
    @BindView(R.id.huiPayNameLay)
    RelativeLayout huiPayNameLay;
    @BindView(R.id.paySettingLay)
    RelativeLayout paySettingLay;
    @BindView(R.id.paySettingStat)
    TextView paySettingStat;
    @BindView(R.id.huiPayNum)
    EditText huiPayNum;
    @BindView(R.id.huiPayNumLay)
    RelativeLayout huiPayNumLay;
    @BindView(R.id.densitrFOk)
    TextView densitrFOk;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.inputHuiPayName)
    TextView inputHuiPayName;
    @BindView(R.id.agreementCheck)
    CheckBox agreementCheck;

    private HuiPayPresenter huiPayPresenter;

    private HuiPayCardAdapter huiPayCardAdapter;
    /**
     * Shared by reference with huiPayCardAdapter. It is cleared and refilled in place, so the
     * adapter sees new rows without being rebuilt.
     */
    private List<HuiPayCardEntity> cardEntities = new ArrayList<>();
    private ButtomDialogView bottomSheetDialog;
    /**
     * Stays -1 until a type is picked in the sheet; the submit sends 1 in that case.
     */
    private int card_id = -1;
    /**
     * Index into cardEntities of the chosen type, handed to the adapter to mark that row; -1 marks
     * no row.
     */
    private int selectPosition = -1;
    /**
     * Both bounds are replaced by the picked entity's values. Until then the defaults 0 and 18
     * apply, so any non-empty number passes the minimum check.
     */
    private int min_length = 0;
    private int max_length = 18;
    /**
     * Latest text seen by onTextChanged, which afterTextChanged reads.
     */
    private CharSequence wordNum;

    @Override
    public int getLayout() {
        return R.layout.activity_hui_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("汇付支付");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        huiPayPresenter = new HuiPayPresenter(this, this);
        huiPayPresenter.getDensityCard();
        paySettingLay.setOnClickListener(this);
        densitrFOk.setOnClickListener(this);
        huiPayCardAdapter = new HuiPayCardAdapter(this, cardEntities);
        // The phone shown here comes from AppConfig.huiPayPhone and is read back on submit.
        inputHuiPayName.setText(AppConfig.huiPayPhone);
        huiPayNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "输入的字数==" + wordNum.length());
                // Only warns and does not truncate. For example, with the default 18, a 19th
                // character shows the toast.
                if (wordNum.length() > max_length) {
                    showToast("您输入的证件号码位数不正确！");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paySettingLay:
                initBottomSheet();
                break;
            case R.id.densitrFOk:
                // Checks run in this order and stop at the first failure, each with its own toast.
                // The agreement box is checked before any field is read.
                if (!agreementCheck.isChecked()) {
                    ToastUtil.showToast(HuiPayActivity.this, "请先阅读并同意<<汇付支付账户服务协议>>");
                    return;
                }
                String telNum = inputHuiPayName.getText().toString().trim();
                String name = huiPayName.getText().toString().trim();
                String cardName = paySettingStat.getText().toString().trim();
                String cardNum = huiPayNum.getText().toString().trim();
                if (TextUtils.isEmpty(telNum)) {
                    showToast(getResources().getString(R.string.activity_no_phone));
                    return;
                }
                if (!Utils.checkPhone(telNum)) {
                    showToast(getResources().getString(R.string.activity_check_phone));
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名！");
                    return;
                }
                if (TextUtils.isEmpty(cardNum)) {
                    showToast("请输入证件号码！");
                    return;
                }
                // Only the lower bound is checked here; the upper bound is the LengthFilter set
                // when a type is picked. For example, with min_length 15, a 14-character number
                // stops here.
                if (cardNum.length() < min_length) {
                    showToast("您输入的证件号码位数不正确！");
                    return;
                }
                // If no type was picked, card_id is -1 and 1 is sent instead.
                huiPayPresenter.getCommit(telNum, name, card_id == -1 ? 1 : card_id, cardNum);
                break;
        }
    }

    private void initBottomSheet() {
        // Closes any earlier sheet before a new one is built. On the first call the field is still
        // null, and the exception from dismiss is caught, so a fresh dialog is created every time.
        try {
            bottomSheetDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_huipay_card_bottom_sheet, null);
        ListView itemListView = (ListView) view.findViewById(R.id.autoServiceBottomCityList);
        RelativeLayout parentView = (RelativeLayout) view.findViewById(R.id.parentView);
        ImageView autoServiceBottomCityClose = (ImageView) view.findViewById(R.id.autoServiceBottomCityClose);
        bottomSheetDialog = new ButtomDialogView(this, view);
        // The back key does not close the sheet. A touch outside it, the parent view or the close
        // icon does.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        itemListView.setAdapter(huiPayCardAdapter);
        huiPayCardAdapter.notifyDataSetChanged();
        // Restores the mark on the previously chosen row; -1 leaves every row unmarked.
        huiPayCardAdapter.setSelectedPosition(selectPosition);
        huiPayCardAdapter.notifyDataSetChanged();
        itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                bottomSheetDialog.dismiss();
                // The position indexes cardEntities directly; it matches the adapter's rows
                // because both use the same list.
                HuiPayCardEntity entity = cardEntities.get(position);
                card_id = entity.getId();
                paySettingStat.setText(entity.getText());
                selectPosition = position;
                huiPayCardAdapter.setSelectedPosition(selectPosition);
                huiPayCardAdapter.notifyDataSetChanged();
                try {
                    // Clears the number before the new bounds take effect, so text typed under a
                    // previous type is not kept against the new limits.
                    huiPayNum.setText("");
                    max_length = entity.getMax_length();
                    min_length = entity.getMin_length();
                    // Replaces every filter on the field with this single length cap.
                    InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(max_length);
                    huiPayNum.setFilters(new InputFilter[]{lengthFilter});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        autoServiceBottomCityClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    @Override
    public void getCardListOK(List<HuiPayCardEntity> list) {
        // Refilled in place rather than reassigned, because the adapter holds this same list
        // object.
        cardEntities.clear();
        cardEntities.addAll(list);
        huiPayCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCardListNo(String msg) {

    }

    @Override
    public void payCommitOk(HuiPayCommitEntity entity) {
        Intent intent = new Intent();
        intent.setClass(this, PayPwdActivity.class);
        intent.putExtra("commitEntity", entity);
        startActivity(intent);
        // PayPwdActivity is always started with the parsed entity; this screen closes only when
        // its state is 1 and otherwise stays underneath.
        if (entity.getState() == 1) {
            finish();
        }
    }

    @Override
    public void payCommitNo(String msg) {

    }

    /**
     * Bound through the generated binding to the agreement text, which opens the agreement page in
     * WebViewActivity.
     */
    @OnClick(R.id.agreementText)
    public void onViewClicked() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://static.appsite.example/static_html/huifu.html");
        startActivity(intent);
    }
}
