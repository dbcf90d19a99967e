/*
 * Lets the user move the item identified by the launching intent's id to a new phone number: a
 * captcha must pass before an SMS code is sent to the typed number, and then the number and code
 * are submitted. Clicks on the code button open the captcha dialog, whose listener hands its JSON
 * result to handleCallback. Clicks on the submit button run three checks in order and only then
 * pass id, phone and code to the presenter. The presenter answers through the view methods, and a
 * success opens a dialog whose OK button broadcasts an action and closes this screen.
 */
package com.e.yxyt.ui.v3.vipchangephone.verification;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.utils.VipTimeCountUtils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.MakePToast;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.net.URLEncoder;

import org.json.JSONObject;

public class VerificationPhoneActivity extends BaseActivity implements VerificationPhoneView, View.OnClickListener {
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
    @BindView(R.id.bindPhoneEdit)
    EditText bindPhoneEdit;
    @BindView(R.id.getBindVerText)
    TextView getBindVerText;
    @BindView(R.id.bindVerCode)
    EditText bindVerCode;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    private VerificationPhonePresener verPresener;
    private TCaptchaDialog tCaptchaDialog;
    private VipTimeCountUtils vipTimeCountUtils;
    /**
     * Item id read once in initView and sent unchanged with every submit.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("更换车位礼包手机号");
        setBackVisibily(true);
        initView();

    }

    private void initView() {
        // Falls back to 0 when the launching intent carries no "id" extra, and 0 is then submitted
        // as the id.
        id = getIntent().getIntExtra("id", 0);
        verPresener = new VerificationPhonePresener(this,this);
        getBindVerText.setOnClickListener(this);
        costCloseCar.setOnClickListener(this);
        // The code button is handed to the helper that later sends the SMS code; the two timing
        // arguments evaluate to 60 000 and 1 000.
        vipTimeCountUtils = new VipTimeCountUtils(60 * 1000, 1000, this, getBindVerText);
    }

    private AuthLockDialog authLockDialog;

    /**
     * Builds and shows the success dialog. With setCancelable(false) and no outside-touch cancel,
     * the OK button is the only way out, and it both broadcasts and finishes the activity.
     */
    private void show(String content) {
        authLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        Intent intent = new Intent("rent_verification_phone_activity");
                        VerificationPhoneActivity.this.sendBroadcast(intent);
                        authLockDialog.dismiss();
                        finish();
                        break;
                }
            }
        });
        authLockDialog.setCancelable(false);
        authLockDialog.setCanceledOnTouchOutside(false);
        authLockDialog.show();
        String preTitle = "提交成功";
        SpannableString sp = new SpannableString(preTitle);
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        sp.setSpan(styleSpan, 0, preTitle.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // The title, message and button setters run after show(), so the dialog is configured
        // while it is already on screen.
        authLockDialog
                .setTitleSpannable(sp)
                .setMsg(content)
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_time)
                .setOkBkg("好的，知道了")
                .setCancelVisibility(View.GONE);
        // An empty message hides the message area. For example, a server reply without a "text"
        // field reaches here as "" and shows only the bold title.
        if (TextUtils.isEmpty(content)) {
            authLockDialog.setMsgVisibility(View.GONE);
        } else {
            authLockDialog.setMsgVisibility(View.VISIBLE);
        }
    }

    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {

        }
    };
    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            handleCallback(jsonObject);
        }
    };

    /**
     * 处理验证码的回调结果
     */
    private void handleCallback(JSONObject jsonObject) {
        try {
            String msg = null;
            // getInt throws when "ret" is absent, and the catch below only prints the trace, so no
            // toast appears.
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                //验证成功，调用后台服务接口发送短信验证码
                String randstr = jsonObject.optString("randstr");
                String ticket = jsonObject.optString("ticket");
                // Sends the code for the current trimmed contents of the phone field, which has
                // not been validated at this point.
                vipTimeCountUtils.sendCode(ticket, randstr, bindPhoneEdit.getText().toString().trim(), "2");
            } else if (ret == -1001) {
                msg = String.format("验证码加载错误:%s", jsonObject.toString());
            }
            if (msg != null) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getBindVerText:
                try {
                    // Dismisses any earlier captcha dialog first, so repeated taps never stack
                    // several dialogs.
                    if (null != this.tCaptchaDialog) {
                        this.tCaptchaDialog.dismiss();
                    }
                    // An empty object serialises to "{}", which URL-encodes to "%7B%7D" before it
                    // is passed to the captcha dialog.
                    JSONObject userData = new JSONObject();
                    //通过encode方法对URL中的中文字符（非ASCII码字符）进行编码
                    String userDataEncode = URLEncoder.encode(userData.toString(), "utf-8");
                    //构造TCapthca
                    this.tCaptchaDialog = new TCaptchaDialog(this, true, this.cancelListener, "YOUR_CAPTCHA_APP_ID", this.captchaVerifyListener, userDataEncode);
                    this.tCaptchaDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.costCloseCar:
                String bindPhone = bindPhoneEdit.getText().toString().trim();
                // Checks run in a fixed order: a non-empty phone, then the phone format, then a
                // non-empty code. The first failure shows its own toast, and the return skips the
                // submit.
                if(!verPresener.initEditPhone(this,bindPhoneEdit)){
                    return;
                }
                if(!Utils.checkPhone(bindPhone)){
                    MakePToast.showOneToast(this, this.getString(R.string.activity_check_phone));
                    return;
                }
                if(!verPresener.initEditCode(this,bindVerCode)){
                    return;
                }
                // Only reached when all three checks pass.
                verPresener.setChangeSubmit(id,bindPhone,bindVerCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_verification_phone;
    }

    @Override
    public void successChangeSubmit(int code, String Msg) {
        show(Msg);
    }

    @Override
    public void failureChangeSubmit() {

    }
}
