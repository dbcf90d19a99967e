/*
 * Ties a CountDownTimer to a verification-code TextView. sendCode builds a POST request, and send
 * disables the view and submits the request through CallServer. On success, start() begins the
 * countdown that drives onTick and onFinish. Because one object both sends the request and runs
 * the timer, a subclass can override send and still reuse the countdown.
 */
package com.e.yxyt.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import com.e.yxyt.R;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * 短信验证码按钮：sendCode 请求服务端发短信，发出后按钮进入倒计时（"59s后重新获取"，不可点），
 * 倒计时结束变回"重新获取"并可再点。请求失败时按钮恢复可点，文字不变。
 */
public class TimeCountUtils extends CountDownTimer {
    protected final Activity activity;
    private final TextView codeText;

    public TimeCountUtils(long millisInFuture, long countDownInterval, Activity activity, TextView codeText) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.codeText = codeText;
    }

    /**
     * 腾讯验证码通过后发送短信验证码。
     *
     * @param ticket    验证码票据
     * @param randstr   验证码随机串
     * @param mobile    手机号
     * @param authToken 已登录时的令牌，登录前为空
     * @param url       发短信的接口
     * @param type      客户端类型
     */
    public void sendCode(String ticket, String randstr, String mobile, String authToken, String url, String type) {
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        // The token is sent both as an Authorization header and as a form field named
        // authorization.
        request.addHeader("Authorization", authToken);
        request.add("authorization", authToken);
        request.add("mobile", mobile);
        request.add("ticket", ticket);
        request.add("randstr", randstr);
        request.add("type", type);
        send(request);
    }

    protected void send(StringRequest request) {
        // Disabling the view before the request blocks a second tap while it is in flight.
        codeText.setClickable(false);
        // The what value is always 0 here, so listeners cannot tell requests apart by it.
        CallServer.getInstance().add(activity, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show();
                // The countdown starts only after the server accepts the request.
                start();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                codeText.setClickable(true);
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set again on every tick, which keeps the view disabled for the whole countdown.
        codeText.setClickable(false);
        codeText.setTextColor(activity.getResources().getColor(R.color.title_graycolor));
        // Integer division rounds down, so 59,600 ms left shows as "59s".
        codeText.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        codeText.setClickable(true);
        codeText.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        codeText.setText(activity.getResources().getString(R.string.timecount_rest_code));
    }
}
