/*
 * Uses the same intent handling as the other entry screen, but acts only on payment responses;
 * other response types simply close the screen. The purpose comes from the static
 * AppController.DEPOSIT, so the paying screen must set it before the payment starts. notifyPaid
 * turns that purpose into an EventBus event, a broadcast, or both.
 */
package com.e.yxyt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.DepositEvent;
import com.e.yxyt.utils.EventBusUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果的回调页（微信 SDK 打开）。支付成功时按 AppController.DEPOSIT 记下的用途通知等待结果的页面：
 * 押金（DEP、FIRST_DEP）发 DepositEvent("ok") 并刷新"我的"；充值（RECH_MONEY）刷新"我的"；洗车预约（CARWASH_PAY）
 * 发 "0x_44" 去预约所选时段；其他（经收银台 PayCenterActivity 支付的订单）发 "pay_center_success"。
 * 取消或失败只提示。处理后用途清零，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A reused activity gets later results here instead of in onCreate.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Non-payment responses skip the toast and leave DEPOSIT untouched.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                // Only a successful payment notifies other screens.
                notifyPaid(AppController.DEPOSIT);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            // DEPOSIT is cleared after every payment outcome, including cancel, so each new
            // payment must set it again.
            AppController.DEPOSIT = 0;
        }
        finish();
    }

    private void notifyPaid(int purpose) {
        // Any value that matches none of the cases falls to the pay_center_success broadcast.
        switch (purpose) {
            case AppConfig.DEP:
            case AppConfig.FIRST_DEP:
                EventBusUtils.post(new DepositEvent("ok"));
                // Deposits send both the event and the refresh broadcast, while recharges send
                // only the broadcast.
                sendBroadcast(new Intent(AppConfig.myRefresh));
                break;
            case AppConfig.RECH_MONEY:
                sendBroadcast(new Intent(AppConfig.myRefresh));
                break;
            case AppConfig.CARWASH_PAY:
                sendBroadcast(new Intent("0x_44"));
                break;
            default:
                sendBroadcast(new Intent("pay_center_success"));
                break;
        }
    }
}
