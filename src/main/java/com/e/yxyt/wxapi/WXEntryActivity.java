/*
 * Receives the SDK's result intents for this screen. handleIntent parses each one, in onCreate and
 * again in onNewIntent when the activity is reused, and calls back onReq or onResp. Both callbacks
 * finish the activity, and onResp first picks one of three toast texts from the response code.
 */
package com.e.yxyt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen the WeChat SDK opens with the result of a login or share request; it tells the user
 * the outcome and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String text;
        // Any code other than OK and user cancel shows the third text.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                text = "成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                text = "已取消";
                break;
            default:
                text = "失败";
                break;
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        finish();
    }
}
