/*
 * Shows the account balance screen. onCreate inflates the layout, binds the views, sets the title
 * bar texts and calls init. init sends an authorized GET for the balance and fills the top-up,
 * gift and in-withdrawal amounts from the response's data object. The description saved from that
 * response is later passed as the url extra when the check link opens the web view. Clicks on
 * back, balance detail, check and recharge all go through onViewClicked, which picks a target by
 * view id; transparencyBar is a static status-bar helper that nothing in this class calls.
 */
package com.e.yxyt.ui.v3.rechargev3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.recharge.RechargeActivity;
import com.e.yxyt.ui.recharge.RechargeDetailedActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * RechargeV3View declares no methods, so implementing it only lets this activity be passed to the
 * presenter as that type.
 */
public class RechargeV3Activity extends Activity implements RechargeV3View {


    @BindView(R.id.tv_top_up_balance)
    TextView tvTopUpBalance;
    @BindView(R.id.tv_free_balance)
    TextView tvFreeBalance;
    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;//提现金额
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.con_6)
    ConstraintLayout con6;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_alarm)
    ImageView ivAlarm;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.con_1)
    ConstraintLayout con1;

    private RechargeV3Presenter v3Presenter;
    /**
     * Holds the description from the last successful balance response and stays null until one
     * arrives, so tapping check earlier passes a null url extra.
     */
    private String mDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_v3);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; before this line every view field is null.
        ButterKnife.bind(this);
        tvTitle.setText("账户余额");
        tvMore.setVisibility(View.VISIBLE);
        tvMore.setText("余额明细");
        init();
    }


    private void init() {
        v3Presenter = new RechargeV3Presenter(this, this);
        // con1 is hidden before the request starts, and no code in this class shows it again.
        con1.setVisibility(View.GONE);
        // The request sends the shared auth token in the Authorization header; 0 is the what value
        // handed back to each callback, and true asks CallServer to show its loading indicator.
        StringRequest request = new StringRequest(Api.ACCOUNT_BALANCE, RequestMethod.GET);
        request.addHeader("Authorization", AppController.authToken);
        CallServer.getInstance().add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String json = response.get();
                JSONObject jsonObject = JSON.parseObject(json);
                // The balances sit under the response's data key, and the bean is parsed from that
                // object's JSON text.
                JSONObject object = jsonObject.getJSONObject("data");
                AccountBalanceBean balanceBean = JSON.parseObject(object.toString(), new TypeReference<AccountBalanceBean>() {
                });
                String in_withdraw_amount = balanceBean.getIn_withdraw_amount();//金额
                // The withdrawal row is hidden only when the text equals "0.00" exactly. Any other
                // value, such as "0" or null, keeps the row visible and shows that value.
                if (TextUtils.equals(in_withdraw_amount, "0.00")) {
                    con6.setVisibility(View.GONE);
                } else {
                    con6.setVisibility(View.VISIBLE);
                    tvWithdrawAmount.setText(in_withdraw_amount);
                }
                String recharge_amount = balanceBean.getRecharge_amount();//充值金额
                // Concatenating with "" turns a null amount into the text "null" rather than
                // leaving the view empty.
                tvTopUpBalance.setText("" + recharge_amount);
                String recharge_present_amount = balanceBean.getRecharge_present_amount();//赠送余额
                tvFreeBalance.setText("" + recharge_present_amount);
                mDescription = balanceBean.getDescription();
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
     * 设置状态栏透明
     *
     * @param activity
     */
    public static void transparencyBar(Activity activity) {
        // From Lollipop on, the translucent flag is cleared, the window draws its own bar
        // background in transparent colour, and layout flags let content extend under the status
        // bar. KitKat only supports the translucent status flag, so that is set instead, and older
        // versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_check, R.id.btn_recharge, R.id.tv_more})
    public void onViewClicked(View view) {
        // One Intent is created first, and only the branch that starts it gives it a target class;
        // the back branch never uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more:
                intent.setClass(this, RechargeDetailedActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_check:
                intent.setClass(this, WebViewActivity.class);
                // mDescription is passed under the "url" key, so the web view loads whatever that
                // field holds at the moment of the click.
                intent.putExtra("url", mDescription);
                startActivity(intent);
                break;
            case R.id.btn_recharge:
                intent.setClass(this, RechargeActivity.class);
                startActivity(intent);
                break;
        }
    }
}
