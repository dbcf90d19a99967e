/*
 * Screen where the user enters a new phone number, gets an SMS code and submits the change.
 * Tapping the code link checks the network and the number, then opens a captcha dialog; a passed
 * captcha hands the number and token to TimeCountUtils.sendCode to request the code. Tapping the
 * bind button has the presenter check the number, code and agreement box before it calls the
 * model. On success the presenter calls moveToIndex, which closes the screen. The captcha dialog
 * is kept in a field, so a new one replaces the old, and it is dismissed on destroy.
 */
package com.e.yxyt.ui.editPhone;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.TimeCountUtils;
import com.e.yxyt.utils.Utils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.net.URLEncoder;

import org.json.JSONObject;

public class EditPhoneActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, EditPhoneView {
    /**
     * Mirrors the agreement checkbox and starts false, so submission is refused until the box is
     * ticked.
     */
    private boolean ISCHECKED = false;
    private TCaptchaDialog captchaDialog;
    private TimeCountUtils timeCountUtils;
    /**
     * Session token passed in by the starting screen under the "auth_token" extra, or null if that
     * extra is absent; it is sent with the SMS-code request.
     */
    private String auth_token;
    @BindView(R.id.layout_title)
    TextView layoutTitle;

    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;

    @BindView(R.id.titleRight)
    ImageView titleRight;

    @BindView(R.id.bindPhoneEdit)
    EditText bindPhoneEdit;

    @BindView(R.id.getBindVerText)
    TextView getBindVerText;

    @BindView(R.id.bindVerCode)
    EditText bindVerCode;

    @BindView(R.id.agreementCheck)
    CheckBox agreementCheck;

    @BindView(R.id.agreementText)
    TextView agreementText;

    @BindView(R.id.bindBtn)
    Button bindBtn;

    private EditPhonePresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_editphone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getString(R.string.activity_edit_phone));
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        bindBtn.setOnClickListener(onClickListener);
        agreementCheck.setOnCheckedChangeListener(this);
        agreementText.setOnClickListener(onClickListener);
        getBindVerText.setOnClickListener(onClickListener);

        auth_token = getIntent().getStringExtra("auth_token");

        // Passing this activity as both the Context and the view means the presenter's toasts and
        // its moveToIndex call come back here.
        presenter = new EditPhonePresenter(this, this);

        // Built with a 60000 ms span, a 1000 ms step and the code link view; its sendCode is what
        // asks the server for the SMS code once the captcha passes.
        timeCountUtils = new TimeCountUtils(60000, 1000, this, getBindVerText);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bindBtn:
                    LoginBySmS();
                    break;
                case R.id.getBindVerText:
                    // The checks run in order: network, empty number, number format. The first
                    // failure shows its toast and returns before any captcha is shown.
                    if (!Utils.isNetworkConnected(EditPhoneActivity.this)) {
                        showToast(getString(R.string.judeg_networking_msg));
                        return;
                    }
                    String bind = bindPhoneEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(bind)) {
                        showToast(getResources().getString(R.string.activity_no_phone));
                        return;
                    }
                    if (!Utils.checkPhone(bind)) {
                        showToast(getResources().getString(R.string.activity_check_phone));
                        return;
                    }
                    try {
                        // Dismisses any earlier dialog before the field is replaced, so repeated
                        // taps leave only one dialog open.
                        if (captchaDialog != null) {
                            captchaDialog.dismiss();
                        }
                        // The captcha gets an empty JSON object, URL-encoded as UTF-8, as its
                        // extra data; any exception here is only logged and no dialog appears.
                        JSONObject data = new JSONObject();
                        String data_str = URLEncoder.encode(data.toString(), "utf-8");
                        captchaDialog = new TCaptchaDialog(EditPhoneActivity.this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, data_str);
                        captchaDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case R.id.agreementText:
                    Intent intent = new Intent();
                    intent.setClass(EditPhoneActivity.this, WebViewActivity.class);
                    intent.putExtra("url", Api.ABOUT_YXYT);
                    startActivity(intent);
                    break;
            }
        }
    };

    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            //用户点击关闭验证码后回调
        }
    };

    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        //验证回调
        @Override
        public void onVerifyCallback(JSONObject res_obj) {
            handleCallback(res_obj);
        }
    };

    private void handleCallback(JSONObject res) {
        try {
            // A missing "ret" makes getInt throw, which the catch below only logs. Any ret other
            // than 0 or -1001 falls through with no code request and no toast.
            int ret = res.getInt("ret");
            String errMsg = null;
            if (ret == 0) {
                //验证成功
                timeCountUtils.sendCode(res.optString("ticket"), res.optString("randstr"), bindPhoneEdit.getText().toString().trim(), auth_token, Api.MASTER_CHANGE_SMS_CODE, "app");
            } else if (ret == -1001) {
                //验证码加载错误
                errMsg = String.format("验证码加载错误:%s", res.toString());
            }
            // errMsg is set only in the load-error branch, so this toast shows only in that case.
            if (null != errMsg) Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps ISCHECKED equal to the checkbox state; it is read only when the bind button is tapped.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ISCHECKED = true;
        } else {
            ISCHECKED = false;
        }
    }

    /**
     * Sends only the new number and code, with empty strings for the old-number arguments. When
     * isLogin fails it has already shown its own toast, so nothing more happens here.
     */
    private void LoginBySmS() {
        String bindPhone = bindPhoneEdit.getText().toString().trim();
        String bindCode = bindVerCode.getText().toString().trim();
        if (presenter.isLogin(bindPhone, bindCode, ISCHECKED)) {
            presenter.editPhone("", "", bindPhone, bindCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes an open captcha dialog and clears the field before the activity is torn down.
        if (null != captchaDialog) {
            captchaDialog.dismiss();
            captchaDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void moveToIndex() {
        finish();
        showToast("修改成功！");
    }

    @Override
    public void sToast(String text) {
        showToast(text);
    }
}
