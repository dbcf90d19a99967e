/*
 * Builds a WXLaunchMiniProgram request from four public string fields that the caller fills in.
 * Each sendReq call creates an IWXAPI for appId and sends the request through it.
 */
package com.e.yxyt.share;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 拉起微信小程序：先填好 appId、userName（小程序原始 ID）、path（页面路径）、miniprogramType（"0" 正式版，
 * "1" 开发版，"2" 体验版），再 sendReq。没有装微信时 SDK 不会发出请求。
 */
public class WXLaunchMiniUtils {
    public String appId;
    public String userName;
    public String path;
    public String miniprogramType;
    private final Activity activity;

    public WXLaunchMiniUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * 发出拉起请求。
     */
    public void sendReq() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        try {
            // A null or non-numeric miniprogramType, such as "beta", makes parseInt throw, and the
            // release type is sent instead. Any other integer, such as "7", is passed on as is.
            req.miniprogramType = Integer.parseInt(miniprogramType);
        } catch (NumberFormatException e) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }
        api.sendReq(req);
    }
}
