/*
 * Launches WeChat App payment. getInstance keeps one object bound to the application context, and
 * init creates and registers the IWXAPI handle. upWXPay builds a PayReq from the server's
 * parameters and sends it, running init first if it has not run yet.
 */
package com.e.yxyt.pay;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 App 支付：init 向微信注册本应用，upWXPay 发起支付。支付结果由微信回调 wxapi.WXPayEntryActivity。
 * 手机上没有微信时 SDK 不发出请求。
 */
public class WXPay {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static WXPay instance;
    private final Context context;
    /**
     * Null until init runs; upWXPay checks it, so callers may skip init.
     */
    private IWXAPI api;

    private WXPay(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WXPay getInstance(Context context) {
        if (instance == null) {
            instance = new WXPay(context);
        }
        return instance;
    }

    /**
     * 向微信注册应用（支付前调用）。
     */
    public void init() {
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
    }

    /**
     * 用服务端返回的支付参数拉起微信支付，返回请求是否发出。
     */
    public boolean upWXPay(WXPayEntity entity) {
        if (api == null) {
            init();
        }
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = entity.getPartnerid();
        req.prepayId = entity.getPrepayid();
        req.nonceStr = entity.getNoncestr();
        req.timeStamp = entity.getTimestamp();
        // A null or empty package from the server falls back to Sign=WXPay.
        req.packageValue = TextUtils.isEmpty(entity.getPackage_()) ? "Sign=WXPay" : entity.getPackage_();
        req.sign = entity.getSign();
        // Returns the SDK's answer on whether the request went out, not whether the payment
        // succeeded.
        return api.sendReq(req);
    }
}
