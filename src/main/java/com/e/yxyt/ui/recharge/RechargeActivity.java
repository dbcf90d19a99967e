/*
 * Lets the user pick or type a recharge amount and starts a WeChat payment for it. On creation the
 * presenter loads the preset amounts into the list shared with RechargeAdapter, and
 * onRMBListSuccess fills it and preselects the fourth entry. Tapping a preset copies its text into
 * the amount field, while typing clears the highlight. The confirm button validates the text and
 * asks the presenter for a recharge order, and onWXPaySuccess turns the returned pay_config into a
 * PayReq sent through the IWXAPI created in initView.
 */
package com.e.yxyt.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.paysetting.huipay.HuiPayActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomGridView;
import com.kf5.sdk.system.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：价格充值
 */

public class RechargeActivity extends BaseActivity implements View.OnClickListener,
        RechargeView {

    /**
     * App id registered with WXAPIFactory and copied into every PayReq, so both uses carry the
     * same value.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    @BindView(R.id.rechargeFlowView)
    CustomGridView rechargeFlowView;

    //充值价格
    @BindView(R.id.rechargePrice)
    EditText rechargePrice;

    @BindView(R.id.okRecharge)
    Button okRecharge;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private RechargePresenter presenter;

    private RechargeAdapter rechargeAdapter;

    /**
     * The same list instance is handed to RechargeAdapter, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<RechargeListEntity> prices = new ArrayList<>();

    /**
     * No code here reassigns it, so every recharge request is sent with shop id 0.
     */
    private int shop_id = 0;

    private OpenPayHintDialog mHintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        MobclickAgent.onEvent(this,"pageview_recharge","充值页面");
    }

    /**
     * Order matters: the adapter must hold prices before getRMBList, because the result callback
     * fills that list and notifies the adapter. api is created at the end and must be set before
     * initWXPay runs on a pay response.
     */
    private void initView() {
        tvTitle.setText("在线充值");
        okRecharge.setOnClickListener(this);
        prices.clear();
        rechargeAdapter = new RechargeAdapter(this, prices);
        rechargeFlowView.setAdapter(rechargeAdapter);
        presenter = new RechargePresenter(this, this);
        presenter.getRMBList();
        initrechargeFlowView();
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
    }

    private IWXAPI api;

    /**
     * Empty or non-numeric input and amounts above 10000 stop here with a toast. Otherwise the
     * text is converted with Utils.changeY2F2 and sent as the recharge amount.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okRecharge:

                // Checks run in order, and each failing one breaks out of the switch, so no
                // request is sent.
                if (TextUtils.isEmpty(rechargePrice.getText().toString())) {
                    showToast("请输入充值金额！ ");
                    break;
                }
                try {
                    // "10000" passes because the test is strictly greater, while "10000.01" is
                    // rejected. Text such as "abc" or "." throws NumberFormatException and lands
                    // in the catch below.
                    if (Double.parseDouble(rechargePrice.getText().toString()) > 10000) {
                        showToast("单笔充值金额最多不能大于10000元！ ");
                        break;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showToast("请输入正确的充值金额！ ");
                    break;
                }
                int fen = Utils.changeY2F2(rechargePrice.getText().toString());
                // The result comes back asynchronously through onWXPaySuccess, which builds the
                // WeChat request, or through onWXPayFailure.
                presenter.getWX_RECHARGE(shop_id, fen , 0);

                break;
            default:
                break;
        }
    }

    // 查询汇付开通状态
    private void check(final int price) {
        StringRequest payPwdRequest = new StringRequest(Api.PAY_INFO_COFIG, RequestMethod.POST);
        payPwdRequest.addHeader("Authorization", AppController.authToken);
        payPwdRequest.add("authorization", AppController.authToken);
        CallServer.getInstance().add(this, 0, payPwdRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.get());
                JSONObject data = jsonObject.getJSONObject("data");
                PayConfigBean bean = JSON.parseObject(data.toString(), new TypeReference<PayConfigBean>() {
                });

                switch (bean.getPay_to_status()) {
                    case 0:
                        // 未开通
                        // 需要开通
                        showOpenDialog();
                        break;
                    case 1:
                        // 请求充值接口
                        presenter.getWX_RECHARGE(shop_id, price, 0);
                        break;
                    case 2:
                        ToastUtil.showToast(RechargeActivity.this, "汇付正在开通中，等稍后");
                        break;
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    private void showOpenDialog() {
        if (mHintDialog == null) {
            mHintDialog = new OpenPayHintDialog(this);
        }
        mHintDialog.show();
        TextView mNo = (TextView) mHintDialog.findViewById(R.id.tv_think);
        TextView mOK = (TextView) mHintDialog.findViewById(R.id.tv_open);
        mNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHintDialog.isShowing()) {
                    mHintDialog.dismiss();
                }
            }
        });
        mOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RechargeActivity.this, HuiPayActivity.class);
                startActivity(intent);
                if (mHintDialog.isShowing()) {
                    mHintDialog.dismiss();
                }
            }
        });
    }

    /**
     * Keeps the highlighted preset and the amount field in step: a tap on a preset selects it, and
     * any edit of the field clears the selection.
     */
    private void initrechargeFlowView() {
        rechargeFlowView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String display = prices.get(position).getDisplay();
                if (display.contains("\uffe5")) {
                    rechargePrice.setText(display.replace("\uffe5", ""));
                } else {
                    rechargePrice.setText(display);
                }
                rechargePrice.setSelection(rechargePrice.getText().length());
                // setText above already fired onTextChanged, which set the selection to -1.
                // Setting it afterwards restores the tapped position, so swapping these steps
                // would leave nothing highlighted.
                rechargeAdapter.setSeclection(position);
                rechargeAdapter.notifyDataSetChanged();
            }
        });

        rechargePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
                // Runs for every change, including setText from a preset tap or from
                // onRMBListSuccess, so those callers set the selection after their setText.
                rechargeAdapter.setSeclection(-1);
                rechargeAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入结束执行该方法", "输入结束");
            }
        });
    }

    /**
     * Replaces the contents in place and preselects the fourth entry (index 3), writing its amount
     * into the field.
     */
    @Override
    public void onRMBListSuccess(int code, ArrayList<RechargeListEntity> rechargeListEntities) {
        prices.clear();
        prices.addAll(rechargeListEntities);
        try {
            // With fewer than four entries, get(3) throws and the catch skips the preselection,
            // leaving the field and highlight as they were. The list is still shown because
            // notifyDataSetChanged runs after the try.
            rechargePrice.setText(prices.get(3).getDisplay().replace("\uffe5", ""));
            rechargePrice.setSelection(rechargePrice.getText().length());
            // Set after setText, because its text watcher resets the selection to -1.
            rechargeAdapter.setSeclection(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rechargeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRMBListFailure(int code, String message) {
        showToast(message);
    }

    @Override
    public void onWXPaySuccess(int code, RechargeWXPayEntity rechargeWXPayEntity) {
        initWXPay(rechargeWXPayEntity);
    }

    @Override
    public void onWXPayFailure(int code, String message) {

    }

    @Override
    public void onResume() {
        // onPageStart here pairs with onPageEnd in onPause, so both must use the same page name
        // string.
        MobclickAgent.onPageStart("充值页面");
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("充值页面");
        super.onPause();
    }


    /**
     * Builds the WeChat pay request from the server's pay_config, copying each signed field as
     * received. packageValue is a fixed string rather than a server value.
     */
    private void initWXPay(RechargeWXPayEntity rechargeWXPayEntity){
        // Stores AppConfig.RECH_MONEY in the shared AppController.DEPOSIT field before the request
        // is sent, so code reading that field after the payment sees this value.
        AppController.DEPOSIT = AppConfig.RECH_MONEY;
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = rechargeWXPayEntity.getPay_config().getPartnerid();
        req.prepayId = rechargeWXPayEntity.getPay_config().getPrepayid();
        req.nonceStr = rechargeWXPayEntity.getPay_config().getNoncestr();
        req.timeStamp = rechargeWXPayEntity.getPay_config().getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = rechargeWXPayEntity.getPay_config().getSign();
        // Sent through the api created in initView. This class does not handle the payment result.
        api.sendReq(req);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recharge;
    }


    /**
     * Bound to the title back button by the view binding, which debounces repeated taps.
     */
    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }
}
