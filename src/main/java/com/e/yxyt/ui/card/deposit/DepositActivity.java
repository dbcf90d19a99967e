/*
 * Shows the user's deposit records and status, and drives paying or refunding the deposit through
 * WeChat Pay. Each onResume asks DepositPresenter for the details; successDeposit fills the list,
 * keeps the entity in deposit and sets the action button from its status. Clicking the button
 * either opens a confirmation dialog that leads to a refund request, or fetches payment parameters
 * that are turned into a WeChat PayReq. A successful refund triggers a fresh load of the details,
 * so the screen moves to the new status.
 */
package com.e.yxyt.ui.card.deposit;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的押金
 */
@Deprecated
public class DepositActivity extends BaseActivity implements DepositView, View.OnClickListener {

    /**
     * The bound fields are package-private rather than private because DepositActivity_ViewBinding
     * assigns and clears them directly.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.depositName)
    CustomTextView depositName;
    @BindView(R.id.depositList)
    CustomListView depositList;
    @BindView(R.id.depositPay)
    TextView depositPay;
    @BindView(R.id.depositBack)
    TextView depositBack;
    @BindView(R.id.depositBackLay)
    LinearLayout depositBackLay;
    /**
     * Car model sent with the pay request; it stays 0 when the starting Intent has no
     * "car_model_id" extra.
     */
    private int car_model_id;
    private DepositPresenter depositPresenter;
    /**
     * Latest details from the server; it stays null until the first successDeposit, and onClick
     * ignores taps until then.
     */
    private DepositEntity deposit;
    private AuthLockDialog authLockDialog;
    private IWXAPI api;
    private DepositAdapter depositAdapter;
    /**
     * Owned by the activity and shared with depositAdapter, so it is refilled in place rather than
     * replaced, or the adapter would keep showing the old list.
     */
    private List<DepositEntity.DepositsBean> depositsBeans = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的押金");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        car_model_id = getIntent().getIntExtra("car_model_id", 0);
        depositPresenter = new DepositPresenter(this, this);
        depositAdapter = new DepositAdapter(this, depositsBeans);
        depositList.setAdapter(depositAdapter);  //适配器
        depositPay.setOnClickListener(this);
        depositBack.setOnClickListener(this);
        // The same app id must be used in initWXPay's PayReq, or WeChat will not accept the
        // request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the status after returning from the WeChat
        // payment screen.
        depositPresenter.setDeposit();  //获取押金界面的详情
    }

    @Override
    public void successDeposit(DepositEntity depositEntity) {
        // Clear then addAll so repeated loads replace the rows instead of appending duplicates.
        depositsBeans.clear();   //获取到了详情数据
        depositsBeans.addAll(depositEntity.getDeposits());
        depositAdapter.notifyDataSetChanged();  //刷新适配器
        deposit = depositEntity;
        // Status 0 means not paid, 1 paid and 2 refund under review; any other value leaves the
        // label and button as they were.
        if (depositEntity.getStatus() == 0) {
            depositName.setText("未缴纳");
            depositPay.setText("缴纳押金");
            depositPay.setBackgroundResource(R.drawable.buy_service_bm);
            depositPay.setEnabled(true);
        } else if (depositEntity.getStatus() == 1) {
            depositName.setText("已缴纳");
            depositPay.setText("退回押金");
            depositPay.setBackgroundResource(R.drawable.back_deposit_bm);
            depositPay.setEnabled(true);
        } else if (depositEntity.getStatus() == 2) {
            depositName.setText("退款审核中");
            depositPay.setText("退款审核中");
            depositPay.setBackgroundResource(R.drawable.back_deposit_bm);
            // Disabled because a refund is already pending and no further action is offered.
            depositPay.setEnabled(false);
        }
    }

    @Override
    public void failureDeposit(String result) {
    }

    @Override
    public void successPayConfig(DepositPayEntity depositPayEntity) {  //缴纳押金
        // The broadcast goes out once the pay parameters arrive, before the user has paid, so
        // listeners refresh regardless of the payment outcome.
        Intent mRefresh = new Intent(AppConfig.myRefresh);
        mRefresh.putExtra("JSON", 200);
        sendBroadcast(mRefresh);  //更新 我的界面
        initWXPay(depositPayEntity); //微信支付
    }

    @Override
    public void failurePayConfig(String result) {
    }


    @Override
    public void successRefund(int code) {  //退款
        // The returned code is not checked; the details are reloaded so the new status is shown
        // either way.
        depositPresenter.setDeposit();
    }

    @Override
    public void failureRefund(String result) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.depositPay:
                if (deposit == null) {     //押金详情尚未加载
                    break;
                }
                if (deposit.getStatus() == 1) {     //已经缴纳押金了
                    show();  //提示用户是否退回押金
                } else if (deposit.getStatus() == 0) {  //没有缴纳押金
                    // Only the payment parameters are fetched here; the payment itself starts in
                    // successPayConfig via initWXPay.
                    depositPresenter.setDepositPay(car_model_id); //获取调用微信支付的参数
                } else if (deposit.getStatus() == 2) {   //已经提交退款申请：按钮不可用
                    depositPay.setEnabled(false);

                }
                break;
        }

    }

    private void show() {
        // A new dialog is built on each call; authOk sends the refund request and then dismisses,
        // authCancel only dismisses.
        authLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        authLockDialog.dismiss();
                        break;
                    case R.id.authOk:
                        depositPresenter.setDepositRefund();  //退押金
                        authLockDialog.dismiss();
                        break;
                }
            }
        });
        authLockDialog.show();
        SpannableString spanString = new SpannableString("退还押金将无法用车");
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // The text has 9 characters, so the span from 5 to 9 makes the last four, "无法用车", bold.
        spanString.setSpan(span, 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//粗体
        // The setters run after show(), so the dialog's views already exist when its title,
        // message and buttons are set.
        authLockDialog.setTitleSpannable(spanString).setMsg("是否再考虑一下？").setTitleSize().setAuthBkg(R.drawable.ic_pop_information).setOkBkg("坚持退还").setNoBkg("考虑一下");
    }

    private void initWXPay(DepositPayEntity depositPayEntity) {
        // Stores AppConfig.DEP in the shared static AppController.DEPOSIT before the request
        // leaves, so it is in place for any code that reads it while the payment is handled.
        AppController.DEPOSIT = AppConfig.DEP;
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = depositPayEntity.getPay_config().getPartnerid();
        req.prepayId = depositPayEntity.getPay_config().getPrepayid();
        req.nonceStr = depositPayEntity.getPay_config().getNoncestr();
        req.timeStamp = depositPayEntity.getPay_config().getTimestamp();
        // "Sign=WXPay" is the fixed package value WeChat Pay expects for app payments; the other
        // fields come from the server-signed pay_config and must match the signature.
        req.packageValue = "Sign=WXPay";
        req.sign = depositPayEntity.getPay_config().getSign();
        api.sendReq(req);
    }
}
