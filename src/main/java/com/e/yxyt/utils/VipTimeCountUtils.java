/*
 * Builds the POST request that sends the SMS code for a mobile-number change and hands it to the
 * parent's send method. The countdown button behaviour comes from the parent class through the
 * constructor.
 */
package com.e.yxyt.utils;

import android.app.Activity;
import android.widget.TextView;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * 套餐更换手机号的短信验证码按钮（倒计时同 TimeCountUtils），短信走 Api.CHANG_MOBILE_SMS。
 */
public class VipTimeCountUtils extends TimeCountUtils {

    public VipTimeCountUtils(long millisInFuture, long countDownInterval, Activity activity, TextView codeText) {
        super(millisInFuture, countDownInterval, activity, codeText);
    }

    /**
     * @param type 发送场景："1" 更换手机号页，"2" 验证手机号页
     */
    public void sendCode(String ticket, String randstr, String mobile, String type) {
        StringRequest request = new StringRequest(Api.CHANG_MOBILE_SMS, RequestMethod.POST);
        // The auth token goes both as a header and as a form field. The ticket, randstr, mobile
        // number and scene type are forwarded unchanged.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("mobile", mobile);
        request.add("ticket", ticket);
        request.add("randstr", randstr);
        request.add("type", type);
        send(request);
    }
}
