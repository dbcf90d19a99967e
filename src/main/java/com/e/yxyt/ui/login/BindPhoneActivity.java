/*
 * Binds a phone number to an account: the get-code text checks the number and opens a captcha
 * dialog, and a passed captcha hands its ticket, random string, the phone and auth_token to
 * TimeCountUtils.sendCode, which also drives the 60-second countdown on that text. The bind button
 * checks the input through BindPhonePresenter.isLogin and then calls bindPhone. The moveToIndex
 * callback loads the user info through BindUserPresenter, and onUserSuccess stores it, announces
 * the login and opens MainActivity. ISCHECKED mirrors the agreement checkbox and goes into every
 * bind check.
 */
package com.e.yxyt.ui.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.jpush.PushRegidUtils;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.TimeCountUtils;
import com.e.yxyt.utils.Utils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * After a WeChat authorisation with no phone bound: captcha, SMS code to the phone, then the bind
 * through BindPhonePresenter. The "auth_token" extra is the server token without its prefix.
 */
public class BindPhoneActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, BindPhoneView, BindUserView {
    /**
     * Starts true, so the agreement box opens checked, and this value is handed to
     * presenter.isLogin on each bind tap.
     */
    private boolean ISCHECKED = true;
    /**
     * Only one captcha dialog is held at a time: a new request dismisses the old one, and
     * onDestroy dismisses whatever is left.
     */
    private TCaptchaDialog captchaDialog;
    private TimeCountUtils timeCountUtils;
    /**
     * Sent with the SMS code request; it is null if the Intent carried no such extra.
     */
    private String auth_token;
    private EditText bindPhoneEdit;
    private TextView getBindVerText;
    private EditText bindVerCode;
    private BindPhonePresenter presenter;
    private BindUserPresenter userPresenter;

    @Override
    public int getLayout() {
        // The same form as changing the phone: number, code, agreement and the submit button.
        return R.layout.activity_editphone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("绑定手机号");
        setBackVisibily(true);
        auth_token = getIntent().getStringExtra("auth_token");
        bindPhoneEdit = findViewById(R.id.bindPhoneEdit);
        getBindVerText = findViewById(R.id.getBindVerText);
        bindVerCode = findViewById(R.id.bindVerCode);
        CheckBox agreementCheck = findViewById(R.id.agreementCheck);
        // The box is set before its listener is attached, so this first setChecked does not reach
        // onCheckedChanged.
        agreementCheck.setChecked(ISCHECKED);
        agreementCheck.setOnCheckedChangeListener(this);
        Button bindBtn = findViewById(R.id.bindBtn);
        // The layout is shared, so this screen's button gets its label here.
        bindBtn.setText("绑定");
        bindBtn.setOnClickListener(onClickListener);
        getBindVerText.setOnClickListener(onClickListener);
        findViewById(R.id.agreementText).setOnClickListener(onClickListener);
        // Both presenters take this activity as context and as view, so their results come back
        // through the callbacks below.
        presenter = new BindPhonePresenter(this, this);
        userPresenter = new BindUserPresenter(this, this);
        // A 60000 ms countdown in 1000 ms steps, tied to the get-code text; it is also the object
        // that sends the code once the captcha is passed.
        timeCountUtils = new TimeCountUtils(60000, 1000, this, getBindVerText);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bindBtn:
                    String phone = bindPhoneEdit.getText().toString().trim();
                    String code = bindVerCode.getText().toString().trim();
                    // Nothing is sent unless the presenter accepts the number, the code and the
                    // agreement state together.
                    if (presenter.isLogin(phone, code, ISCHECKED)) {
                        presenter.bindPhone(phone, code);
                    }
                    break;
                case R.id.getBindVerText:
                    // The checks run in order: network, empty number, number format. The first one
                    // that fails shows its message and returns, so no captcha opens.
                    if (!Utils.isNetworkConnected(BindPhoneActivity.this)) {
                        showToast(getString(R.string.judeg_networking_msg));
                        return;
                    }
                    String mobile = bindPhoneEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(mobile)) {
                        showToast(getString(R.string.activity_no_phone));
                        return;
                    }
                    if (!Utils.checkPhone(mobile)) {
                        showToast(getString(R.string.activity_check_phone));
                        return;
                    }
                    try {
                        // A dialog left over from an earlier tap is closed first, so two captcha
                        // windows do not stack.
                        if (captchaDialog != null) {
                            captchaDialog.dismiss();
                        }
                        // The dialog's extra data is an empty JSON object, URL-encoded as UTF-8.
                        // encode declares a checked exception, which is why this block sits in a
                        // try.
                        String data = URLEncoder.encode(new JSONObject().toString(), "utf-8");
                        captchaDialog = new TCaptchaDialog(BindPhoneActivity.this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, data);
                        captchaDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.agreementText:
                    // The agreement page opens in the in-app web view, which reads the "url"
                    // extra.
                    Intent intent = new Intent(BindPhoneActivity.this, WebViewActivity.class);
                    intent.putExtra("url", Api.ABOUT_YXYT);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };

    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
        }
    };

    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject res) {
            try {
                // getInt throws if "ret" is missing, and the catch below swallows that.
                int ret = res.getInt("ret");
                // The phone is read again at this moment, so an edit made while the dialog was
                // open is the number that gets sent.
                if (ret == 0) {
                    timeCountUtils.sendCode(res.optString("ticket"), res.optString("randstr"), bindPhoneEdit.getText().toString().trim(), auth_token, Api.MASTER_SMS_CODE, "app");
                } else if (ret == -1001) {
                    Toast.makeText(BindPhoneActivity.this, String.format("验证码加载错误:%s", res.toString()), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ISCHECKED = isChecked;
    }

    @Override
    public void moveToIndex() {
        // A successful bind does not finish the login by itself: the user info is fetched first,
        // and then onUserSuccess or onUserFailure runs.
        userPresenter.getUserInfo();
    }

    @Override
    public void sToast(String failure) {
        showToast(failure);
    }

    @Override
    public void onUserSuccess(int what, String response) {
        // The steps run in order: store the user response, notify broadcast receivers and EventBus
        // subscribers of the login, then open MainActivity and close this screen.
        PushRegidUtils.getInstance(getApplicationContext()).setData(response);
        sendBroadcast(new Intent("receiver_action_login_a"));
        EventBus.getDefault().post(new AddEvent(""));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onUserFailure(int what, String response) {
        showToast(response);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it does not outlive the activity's
        // window.
        if (captchaDialog != null) {
            captchaDialog.dismiss();
            captchaDialog = null;
        }
        super.onDestroy();
    }
}
