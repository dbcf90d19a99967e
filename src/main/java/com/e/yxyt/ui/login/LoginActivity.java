/*
 * Login screen where the user signs in with a phone number and an SMS code, or with a third-party
 * OAuth sign-in. Requesting a code first checks the phone, then shows a captcha dialog; a passed
 * captcha lets TimeCountUtils send the code and count down. Logging in validates the input, shows
 * a loading dialog and calls BindPhonePresenter.loginPhone. Success leads to moveToIndex and then
 * the user-info fetch, and onUserSuccess announces the login and opens MainActivity. Every end of
 * that chain (sToast, onUserSuccess, onUserFailure) closes the loading dialog.
 */
package com.e.yxyt.ui.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.jpush.PushRegidUtils;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.utils.TimeCountUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ProgressLoading;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 手机登录
 */
public class LoginActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, BindPhoneView, BindUserView {

    //layout
    @BindView(R.id.layoutTitle)
    CustomTextView layoutTitle;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.layoutBack)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    //手机输入
    @BindView(R.id.loginPhoneEdit)
    EditText loginPhoneEdit;
    @BindView(R.id.loginPhoneEditClear)
    ImageView loginPhoneEditClear;
    //短信验证码输入
    @BindView(R.id.loginVerCode)
    EditText loginVerCode;
    @BindView(R.id.getVerText)
    TextView getVerText;
    //协议checkBox
    @BindView(R.id.checkAgreement)
    CheckBox checkAgreement;
    @BindView(R.id.gotoAgreement)
    TextView gotoAgreement;
    //开始登录
    @BindView(R.id.loginPhoneBtn)
    Button loginPhoneBtn;
    //微信登录
    @BindView(R.id.loginWXBtn)
    ImageView loginWXBtn;
    /**
     * 是否同意协议
     */
    private boolean ISCHECKED = true;
    /**
     * 验证码倒计时
     */
    private TimeCountUtils timeCountUtils;
    /**
     * p层绑定手机
     */
    private BindPhonePresenter presenter;
    /**
     * 获取用户信息
     */
    private BindUserPresenter userPresenter;
    /**
     * 等待加载框
     */
    private ProgressLoading loading;

    /**
     * 腾讯验证码
     */
    private TCaptchaDialog dialog;

    /**
     * Set from the launching intent's "isBack" extra, defaulting to true.
     */
    private boolean isBack = true;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because initView uses the @BindView fields.
        initView();
    }

    private void initView() {
        layoutTitle.setText("登录");
        layoutBack.setVisibility(View.VISIBLE);
        layoutBack.setOnClickListener(onClickListener);
        // Clears any earlier session's token so no old bearer value is sent while logging in.
        AppController.authToken = "";
        AppController.getInstance().setHeadAuthToken("");
        isBack = getIntent().getBooleanExtra("isBack", true);

        // The activity itself serves as view and context for both presenters.
        presenter = new BindPhonePresenter(this, this);
        userPresenter = new BindUserPresenter(this, this);

        loginWXBtn.setOnClickListener(onClickListener);
        gotoAgreement.setOnClickListener(onClickListener);
        loginPhoneBtn.setOnClickListener(onClickListener);
        getVerText.setOnClickListener(onClickListener);
        loginPhoneEditClear.setOnClickListener(onClickListener);
        checkAgreement.setOnCheckedChangeListener(this);
        // Given 60000 ms and 1000 ms plus the code label. setVerText later cancels it and resets
        // that label.
        timeCountUtils = new TimeCountUtils(60000L, 1000L, this, getVerText);
        loading = new ProgressLoading(this);

        /**
         * 对输入框这块设置监听
         */
        loginPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
                // The clear icon shows only while the phone field has text.
                if (TextUtils.isEmpty(s)) {
                    loginPhoneEditClear.setVisibility(View.GONE);
                } else {
                    loginPhoneEditClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入结束执行该方法", "输入结束");
            }
        });
    }

    /**
     * One listener serves every clickable view and branches on its id; the Intent is built up
     * front but used only by the navigation branches.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.layoutBack:
                    //回到界面
                    intent.setClass(LoginActivity.this, MainActivity.class);
                    // REORDER_TO_FRONT brings a running MainActivity forward instead of stacking a
                    // new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.loginWXBtn:
                    if (!Utils.isNetworkConnected(LoginActivity.this)) {
                        showToast(getString(R.string.judeg_networking_msg));
                        return;
                    }
                    // The OAuth result reaches UMAuth; it depends on onActivityResult below
                    // forwarding results to the share API.
                    UMShareAPI.get(LoginActivity.this).doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuth(LoginActivity.this));
                    break;
                case R.id.gotoAgreement:
                    //进入到协议
                    intent.setClass(LoginActivity.this, WebViewActivity.class);
                    intent.putExtra("url", Api.ABOUT_YXYT);
                    startActivity(intent);
                    break;
                case R.id.loginPhoneBtn:
                    //登录
                    loginPhone();
                    break;
                case R.id.getVerText:
                    //获取验证码
                    if (!Utils.isNetworkConnected(LoginActivity.this)) {
                        showToast(getString(R.string.judeg_networking_msg));
                        return;
                    }
                    // Requesting a code needs only a valid phone; code and agreement are checked
                    // later by isLogin.
                    String mobile = loginPhoneEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(mobile)) {
                        showToast(getResources().getString(R.string.activity_no_phone));
                        return;
                    }
                    if (!Utils.checkPhone(mobile)) {
                        showToast(getResources().getString(R.string.activity_check_phone));
                        return;
                    }
                    try {
                        // Any earlier captcha dialog is dismissed first so only one is showing.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // 腾讯验证码的appid
                        String data = URLEncoder.encode(new JSONObject().toString(), "utf-8");
                        // The verify result goes to captchaVerifyListener and a cancel goes to
                        // cancelListener.
                        dialog = new TCaptchaDialog(LoginActivity.this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, data);
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.loginPhoneEditClear:
                    // Tapping the clear icon empties the phone field and also resets the code
                    // countdown.
                    setVerText();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 重新设置验证码状态
     */
    private void setVerText() {
        loginPhoneEdit.setText("");
        getVerText.setClickable(true);
        // While the label differs from "获取验证码", a countdown may be running. Cancelling it and
        // writing the reset label in the primary color lets a new code be requested for the new
        // number.
        if (!getVerText.getText().toString().equals("获取验证码")) {
            timeCountUtils.cancel();
            getVerText.setTextColor(getResources().getColor(R.color.colorPrimary));
            getVerText.setText(getResources().getString(R.string.timecount_rest_code));
        }
    }

    /**
     * Cancelling the captcha needs no action; no state was changed before verification.
     */
    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {

        }
    };

    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            LoginActivity.this.handleCallback(jsonObject);
        }
    };

    /**
     * Only ret 0 leads to a code request, using the captcha's ticket and randstr. The phone is
     * read again at this moment, so edits made while the dialog was open are used. ret -1001
     * toasts the whole reply; other values are ignored. A missing ret makes getInt throw, which is
     * caught and printed.
     */
    private void handleCallback(final JSONObject jsonObject) {
        try {
            int ret = jsonObject.getInt("ret");
            String errorMessage = null;
            switch (ret) {
                case 0:
                    //验证成功，开始请求验证码
                    // 这里把ticket和randstr 都传给后台
                    timeCountUtils.sendCode(jsonObject.optString("ticket"), jsonObject.optString("randstr"),
                            loginPhoneEdit.getText().toString().trim(), "", Api.MASTER_SMS_CODE, "app");
                    break;
                case -1001:
                    errorMessage = String.format("验证码加载错误:%s", jsonObject.toString());
                    break;
                default:
                    break;
            }
            if (errorMessage != null) {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 选择登录协议
     *
     * @param compoundButton b
     * @param b              b
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // ISCHECKED mirrors the checkbox and is later passed to isLogin as the agreement flag.
        if (b) {
            ISCHECKED = true;
        } else {
            ISCHECKED = false;
        }
    }

    /**
     * 绑定手机
     */
    private void loginBtn() {
        String phone = loginPhoneEdit.getText().toString().trim();
        String code = loginVerCode.getText().toString().trim();
        // This path goes through the presenter's bind model, so its result arrives in
        // BindPhonePresenter.onSuccess instead of loginPhone's listener.
        if (presenter.isLogin(phone, code, ISCHECKED)) {
            presenter.bindPhone(phone, code);
        }
    }

    /**
     * 手机登录
     */
    private void loginPhone() {
        String phone = loginPhoneEdit.getText().toString().trim();
        String code = loginVerCode.getText().toString().trim();
        if (presenter.isLogin(phone, code, ISCHECKED)) {
            // The loading dialog appears only after validation passes, so a failed check never
            // leaves it open.
            loading.show();
            presenter.loginPhone(phone, code);
        }
    }


    /**
     * 分享登录配置
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to the share API lets the OAuth flow started by loginWXBtn finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The captcha dialog is dismissed before the window goes away, and the field is cleared.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void moveToIndex() {
        // Clears the cached user info so the next value stored comes from the fetch that starts
        // here.
        SharedUtils.putString(this, "info", "");
        userPresenter.getUserInfo();
    }

    /**
     * Only closes the loading dialog; the text passed in is not shown.
     */
    @Override
    public void sToast(String str) {
        //关闭加载
        setLoading();
    }

    @Override
    public void onUserSuccess(int what, String response) {
        // Hands the user-info body to push registration. It then sends the login broadcast and an
        // AddEvent so other parts of the app can react before MainActivity opens.
        PushRegidUtils.getInstance(getApplicationContext()).setData(response);
        //登陆成功广播出去
        sendBroadcast(new Intent("receiver_action_login_a"));
        EventBus.getDefault().post(new AddEvent(""));
        //关闭加载
        setLoading();
        //回到界面
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onUserFailure(int what, String response) {
        //关闭加载
        setLoading();
        // The raw failure body is toasted and the login screen closes.
        showToast(response);
        finish();
    }

    //关闭加载框
    private void setLoading() {
        // Checking isShowing avoids dismissing a dialog that was never shown or is already closed.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to MainActivity the same way as the title-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.setClass(LoginActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        }
        // Returns false for every key, including back, after handling it.
        return false;
    }
}
