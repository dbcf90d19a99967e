/*
 * Shows the pay-settings screen: on create it posts the auth token to the pay-config endpoint,
 * parses the reply into PayConfigBean and fills the nickname, masked ID and status views. The
 * reply's status, password flag and two URLs are kept in fields that the click handler reads
 * later, so clicks act as for status 0 until the response arrives. With status 0 the first rows
 * open HuiPayActivity directly or through a reusable confirm dialog. Otherwise the password row
 * opens PwdSettingActivity, and the last two rows open WebViewActivity on the stored URLs.
 */
package com.e.yxyt.ui.paysetting;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.paysetting.huipay.HuiPayActivity;
import com.e.yxyt.ui.paysetting.pwdsetting.PwdSettingActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * Description：汇付支付设置
 */
public class PaySettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.con_2)
    ConstraintLayout con2;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Stays -1 until the config response arrives, so a password-row click before then forwards -1
     * as "STATUS".
     */
    private int isSetPassword = -1;
    private AuthLockDialog openPayDialog;
    /**
     * Defaults to 0, so until the response sets it, clicks on the first three rows take the
     * not-opened path.
     */
    private int mPayStatus;
    private String mPayDescribe;
    private String mPayProblemUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvTitle must already be bound here, so view binding has to happen inside super.onCreate.
        tvTitle.setText("支付设置");
        initData();
    }

    private void initData() {
        // The token goes out twice, as an Authorization header and as an authorization form field.
        StringRequest request = new StringRequest(Api.PAY_CONFIG, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                PayConfigBean jsonToBean = EntityUtils.getJsonToBean(response.get(), PayConfigBean.class);

                isSetPassword = jsonToBean.getIs_set_password();
                String user_id_card = jsonToBean.getUser_id_card();
                String user_nickname = jsonToBean.getUser_nickname();
                mPayStatus = jsonToBean.getPay_to_status();
                String pay_to_status_text = jsonToBean.getPay_to_status_text();
                mPayDescribe = jsonToBean.getPay_to_describe_url();
                mPayProblemUrl = jsonToBean.getPay_to_problem_url();

                // Only status 1 shows the account row with nickname and ID; any other value hides
                // it.
                if (mPayStatus == 1) {
                    con2.setVisibility(View.VISIBLE);
                    tvNickname.setText(user_nickname);
                    String oldId = user_id_card;
                    // Example: an 18-character ID gives start 14, and characters 14 to 17 become
                    // "****", so "110101199001011234" shows as "11010119900101****"; an ID of four
                    // characters or fewer leaves tvNum unchanged.
                    if (oldId.length() > 4) {
                        StringBuilder stringBuilder = new StringBuilder(oldId);
                        int length = user_id_card.length();
                        int start = length - 4;
                        stringBuilder.replace(start, length, "****");
                        String new_ID = stringBuilder.toString();
                        tvNum.setText(new_ID);
                    }
                } else {
                    con2.setVisibility(View.GONE);
                }
                // The status text is shown whatever the status value is.
                tvStatus.setText(pay_to_status_text);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    @OnClick({R.id.back,R.id.con_1, R.id.con_2, R.id.con_3, R.id.con_4,R.id.con_5})
    public void onViewClicked(View view) {
        // Rows con_1 to con_3 branch on mPayStatus; any non-zero status, not only 1, counts as
        // opened for con_3.
        switch (view.getId()) {
            case R.id.con_1:
                // When the status is not 0 this row does nothing.
                if (mPayStatus==0){
                    Intent intent2 = new Intent(PaySettingActivity.this, HuiPayActivity.class);
                    startActivity(intent2);
                }

                break;
            case R.id.con_2:
                if (mPayStatus==0){
                    OpenPayDialog();
                }
                break;
            case R.id.con_3:
                if (mPayStatus==0){
                    OpenPayDialog();
                }else {
                    Intent intent = new Intent(PaySettingActivity.this, PwdSettingActivity.class);
                    // Passes the server's password flag, or -1 if the config has not loaded yet.
                    intent.putExtra("STATUS", isSetPassword);
                    startActivity(intent);
                }

                break;
            case R.id.con_4:
                Intent intent1 = new Intent(PaySettingActivity.this, WebViewActivity.class);
                // mPayDescribe is null if the config response has not arrived yet.
                intent1.putExtra("url",mPayDescribe);
                startActivity(intent1);
                break;
            case R.id.con_5:
                Intent intent3 = new Intent(PaySettingActivity.this, WebViewActivity.class);
                intent3.putExtra("url",mPayProblemUrl);
                startActivity(intent3);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Builds the dialog on first use and keeps it in openPayDialog, so later calls reuse the same
     * instance and its listener.
     */
    private void OpenPayDialog() {

        if (openPayDialog == null) {
            openPayDialog = new AuthLockDialog(PaySettingActivity.this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // Confirm starts HuiPayActivity and then dismisses; cancel only dismisses;
                        // other ids are ignored.
                        case R.id.authOk:
                            Intent intent = new Intent();
                            intent.setClass(PaySettingActivity.this, HuiPayActivity.class);
                            startActivity(intent);
                            openPayDialog.dismiss();
                            break;
                        case R.id.authCancel:
                            openPayDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        openPayDialog.show();
        // Title, message, icon and button texts are set after show, on every call.
        openPayDialog.setTitle("温馨提示").setMsg("您尚未开通汇付支付，\n请开通后再设置支付密码！")
                .setAuthBkg(R.drawable.ic_pop_information)
                .setOkBkg("立即开通").setNoBkg("我在想想");
    }

    @Override
    public int getLayout() {
        // Layout id that BaseActivity uses to build this screen.
        return R.layout.activity_pay_setting;
    }
}
