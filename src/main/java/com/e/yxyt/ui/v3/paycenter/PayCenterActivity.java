/*
 * Shows a payment order screen: it loads the order amount and payment methods through the
 * presenter, lets the user choose one method, and on the pay button either offers a service
 * upgrade or confirms and submits the payment. The presenter's callbacks drive the rest. A pay
 * response either jumps on directly or hands a WeChat PayReq to the SDK, and a registered
 * broadcast receiver completes the flow when a pay_center_success broadcast arrives. The response
 * is kept in a field so that the receiver can reuse its jump id and params.
 */
package com.e.yxyt.ui.v3.paycenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mine.carservice.give.GiveCardActivity;
import com.e.yxyt.ui.web.WebViewGetActivity;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.PayGradeDialog;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.powerfulrecyclerview.DividerDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class PayCenterActivity extends BaseTitleActivity<PayCenterPresnter> implements PayCenterView {

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    @BindView(R.id.rll_time_tick)
    RadiusLinearLayout rllTimeTick;

    @BindView(R.id.tv_book_tip)
    TextView tvBookTip;

    @BindView(R.id.tv_count_time_view)
    TextView tv_count_time_view;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CountDownTimer countDownTimer;

    private AuthLockDialog applyDialog;

    /**
     * Opaque order parameter from the launching intent, sent unchanged when loading the payment
     * methods.
     */
    private String params$$ = "";
    private PayCenterEntity payCenterEntity;
    private PayCenterAdapter payCenterAdapter;
    /**
     * Params of the method last clicked in the list, or of the single method when it is
     * auto-selected.
     */
    private String entityParams$$;
    private PaySuccessRecevier paySuccessRecevier;

    /**
     * Response of the last pay request, set in OnPayData and read by the receiver, which ignores
     * broadcasts while it is still null.
     */
    private PaySuccessEntity paySuccessEntity;

    /**
     * Launch flag from the intent extra "finish", default 0; the value 2019 sends back presses to
     * GiveCardActivity and sends a card_refresh broadcast before WeChat payment.
     */
    private int finish;

    private PayGradeDialog payGradeDialog;

    private IWXAPI api;

    /**
     * Upgrade offer from the loaded order; when it is present with is_show 1 it replaces the pay
     * confirmation.
     */
    private PayCenterEntity.Windows payCenterEntityWindows;

    @Override
    public PayCenterPresnter getPresenter() {
        return new PayCenterPresnter(this);
    }

    @Override
    protected void init() {
        super.init();
        // Created first so the handle exists by the time OnPayData sends a WeChat request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        params$$ = getIntent().getStringExtra("params$$");
        finish = getIntent().getIntExtra("finish", 0);
        setTitle("支付订单");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(this, LinearLayoutManager.VERTICAL
                , getResources().getColor(R.color.grey_300)
                , ScreenUtil.dp2px(this, 1)
                , 0, 0));
        payCenterAdapter = new PayCenterAdapter(new ArrayList());
        recyclerView.setAdapter(payCenterAdapter);
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity and is in place before the first request is sent.
        paySuccessRecevier = new PaySuccessRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("pay_center_success");
        registerReceiver(paySuccessRecevier, filter);
        // The result arrives in getPayMethodsList; on failure nothing happens, since the
        // presenter's onFailed is empty.
        mPresenter.loadPayMethodsList(params$$);
        AppConfig.CARD_ACTION_REFRECH = false;
    }

    @Override
    protected void setListener() {
        // A click makes the item the only chosen method; items with status 0 are drawn as disabled
        // and cannot be selected.
        payCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayMethodsEntity entity = payCenterAdapter.getItem(position);
                entityParams$$ = entity.getParams$$();
                if (entity == null) return;
                if (entity.getStatus() == 0) return;
                payCenterAdapter.changeSelectPosition(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(paySuccessRecevier);
    }

    /**
     * Does nothing until the order has loaded, and asks for a choice when no method is selected.
     */
    @OnClick(R.id.tv_btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_pay:
                if (payCenterEntity == null) return;
                PayMethodsEntity selectEntity = payCenterAdapter.getSelectEntity();
                if (selectEntity == null) {
                    showToast("请选择一种支付方式");
                    return;
                }
                try {
                    // An upgrade offer with is_show 1 takes precedence: the grade dialog opens and
                    // the normal payment does not start. Exceptions here are logged and fall
                    // through to the normal confirmation.
                    if (payCenterEntityWindows != null && payCenterEntityWindows.getIs_show() == 1) {
                        showPayGrade(payCenterEntityWindows);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cancel only dismisses the dialog; OK dismisses it and posts the selected
                // method's params to goToPay, whose result comes back in OnPayData.
                applyDialog = new AuthLockDialog(PayCenterActivity.this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.authCancel:
                                if (applyDialog != null) {
                                    applyDialog.dismiss();
                                }
                                break;
                            case R.id.authOk:
                                if (applyDialog != null && applyDialog.isShowing()) {
                                    applyDialog.dismiss();
                                }
                                mPresenter.goToPay(selectEntity.getParams$$());
                                break;
                        }
                    }
                });


                applyDialog.show();
                String alert_msg = selectEntity.getAlert_msg();
                // The title is the selected method's alert_msg, so each method can show its own
                // warning.
                applyDialog.setTitle(alert_msg)
                        .setMsg("确认支付？")
                        .setTitleSize()
                        .setCancelVisibility(View.VISIBLE)
                        .setAuthBkg(R.drawable.ic_pop_wallet)
                        .setNoBkg("取消")
                        .setOkBkg("确定");

                break;
        }
    }

    /**
     * Applies a loaded order by keeping the entity and its upgrade window for the pay button,
     * showing the amount and the expiry row, and filling the method list. A null response changes
     * nothing.
     */
    @Override
    public void getPayMethodsList(PayCenterEntity data) {
        if (data == null) return;
        payCenterEntity = data;
        payCenterEntityWindows = data.getWindows();
        tvPayMoney.setText(data.getPay_money());
        // The expiry row is visible only for a nonzero expire_time.
        rllTimeTick.setVisibility(data.getExpire_time() != 0 ? View.VISIBLE : View.GONE);
        if ((data.getExpire_time() == 0)) {
            countDownTimer = new CountDownTimer(data.getExpire_time(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_count_time_view.setText(String.format(getResources().getString(R.string.counttime_format),
                            DateUtils.formatElapsedTime(millisUntilFinished)));
                }

                @Override
                public void onFinish() {


                    // OK on this timeout dialog closes the payment screen; cancel only dismisses
                    // the dialog and leaves the page open.
                    applyDialog = new AuthLockDialog(PayCenterActivity.this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.authCancel:
                                    if (applyDialog != null) {
                                        applyDialog.dismiss();
                                    }
                                    break;
                                case R.id.authOk:
                                    finish();
                                    break;
                            }
                        }
                    });


                    applyDialog.show();
                    applyDialog.setTitle("温馨提示")
                            .setMsg("支付已超时，请您重新支付")
                            .setTitleSize()
                            .setCancelVisibility(View.VISIBLE)
                            .setAuthBkg(R.drawable.ic_pop_wallet)
                            .setNoBkg("取消")
                            .setOkBkg("确定");

                }
            };
        }
        // Without pay_items the list keeps its previous contents.
        if (data.getPay_items() == null) {
            return;
        }
        // setNewData also resets the adapter's selection, so after a reload no method is chosen
        // unless the single-item rule below applies.
        payCenterAdapter.setNewData(data.getPay_items());
        try {
            // With exactly one method it is selected automatically: a one-item list gets position
            // 0 checked, so the pay button works without a click. Exceptions here are only logged.
            if (data.getPay_items().size() == 1) {
                payCenterAdapter.changeSelectPosition(0);
                entityParams$$ = payCenterAdapter.getSelectEntity().getParams$$();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * need_wx_pay 0 means no WeChat step: the card flag is cleared, the page given by jump_id
     * opens with the params, and this screen closes. need_wx_pay 1 starts WeChat payment and
     * leaves the page open for the success broadcast. Any other value only stores the response.
     */
    @Override
    public void OnPayData(PaySuccessEntity data) {
        // The params are kept globally in AppConfig.payOkSuccess as well as in the field below.
        AppConfig.payOkSuccess = data.getParams$$();
        paySuccessEntity = data;
        if (data == null) return;
        //不需要微信支付
        if (data.getNeed_wx_pay() == 0) {
            AppConfig.CARD_ACTION_REFRECH=false;
            JumpTools.getInstance(this).jump(paySuccessEntity.getJump_id(),
                    null, null, paySuccessEntity.getParams$$());
            finish();
        } else if (paySuccessEntity.getNeed_wx_pay() == 1) {
            // With launch flag 2019, a card_refresh broadcast is sent before WeChat opens.
            if (finish == 2019) {
                Intent intent = new  Intent("card_refresh");
                sendBroadcast(intent);
            }
            //弹出微信支付界面
            PayReq request = new PayReq();
            // All signing fields come from the server's pay_config; packageValue is the fixed
            // value the WeChat SDK expects for app payments.
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = paySuccessEntity.getPay_config().getPartnerid();
            request.prepayId = paySuccessEntity.getPay_config().getPrepayid();
            request.nonceStr = paySuccessEntity.getPay_config().getNoncestr();
            request.timeStamp = paySuccessEntity.getPay_config().getTimestamp();
            request.packageValue = "Sign=WXPay";
            request.sign = paySuccessEntity.getPay_config().getSign();
            // sendReq only hands the request to WeChat; the outcome is not read here but arrives
            // through the pay_center_success receiver.
            api.sendReq(request);
        }
    }

    /**
     * Opens WebViewGetActivity with the returned formHtml as its "url" extra, plus params, jump_id
     * and goIn 1, then closes this screen and dismisses the grade dialog.
     */
    @Override
    public void OnUpdataPayData(PayUpdataEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("params$$", entity.getParams$$());
        intent.putExtra("jump_id", entity.getJump_id());
        intent.putExtra("url", entity.getFormHtml());
        intent.putExtra("goIn", 1);
        intent.setClass(this, WebViewGetActivity.class);
        startActivity(intent);
        finish();
        if (payGradeDialog != null)
            payGradeDialog.dismiss();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_paycenter;
    }


    /**
     * On the pay_center_success action it jumps with the stored response's jump_id and params, as
     * OnPayData does for payments without WeChat, then closes the page.
     */
    class PaySuccessRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("pay_center_success".equals(intent.getAction())) {
                if (paySuccessEntity == null)
                    return;
                JumpTools.getInstance(PayCenterActivity.this).jump(paySuccessEntity.getJump_id(),
                        null, null, paySuccessEntity.getParams$$());
                finish();
            }
        }

    }

    /**
     * The back key closes the page; with launch flag 2019 it first opens GiveCardActivity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (finish == 2019) {
                startA();
            } else {
                finish();
            }
        }
        return false;
    }

    private void startA() {
        Intent intent = new Intent();
        intent.setClass(PayCenterActivity.this, GiveCardActivity.class);
        startActivity(intent);
        finish();
    }



    /**
     * Builds the upgrade offer from the window's title and text. Any earlier grade dialog is
     * dismissed first; on the first call the field is still null and the exception is only logged.
     * Close and cancel dismiss the dialog, while OK posts the window's params to goToUpdataPayPay
     * and leaves it open until OnUpdataPayData dismisses it.
     */
    private void showPayGrade(PayCenterEntity.Windows windows) {
        try {
            payGradeDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        payGradeDialog = new PayGradeDialog(PayCenterActivity.this, R.style.AlertViewDialogStyle, new PayGradeDialog.PayGradeListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.closePayUp:
                        if (payGradeDialog != null) {
                            payGradeDialog.dismiss();
                        }
                        break;
                    case R.id.authCancel:
                        if (payGradeDialog != null) {
                            payGradeDialog.dismiss();
                        }
                        break;
                    case R.id.authOk:
                        mPresenter.goToUpdataPayPay(windows.getParams$$());

                        break;
                }

            }
        });


        payGradeDialog.show();
        payGradeDialog.setTitle(windows.getTitle()).setMsg(windows.getText()).setOkBkg("升级服务").setNoBkg("我再想想");

    }

}
