/*
 * Wraps the WeChat open SDK in a lazily created singleton. init registers the app with the SDK,
 * auth sends a SendAuth request for the user-info scope, and WEIXINAuthor builds the OAuth
 * access_token URL for a code returned by WeChat. Beyond the instance no state is kept, and each
 * call creates its own IWXAPI.
 */
package com.e.yxyt.ui.login;

import android.content.Context;

import com.e.yxyt.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXAuthCode {

    private static WXAuthCode instance;

    private WXAuthCode(){ }

    /**
     * Double-checked: the second null test inside the lock keeps two threads that both saw null
     * from each creating an instance.
     */
    public static WXAuthCode getInstance(){
        if (instance == null){
            synchronized(WXAuthCode.class){
                if (instance == null){
                    instance = new WXAuthCode();
                }
            }
        }
        return instance;
    }

    //初始化
    public void init(Context context){
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    //微信登录
    public void auth(Context context) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value is sent with the request, and WeChat echoes it back in the auth
        // response; here it is the app name string.
        req.state = context.getString(R.string.app_name);
        msgApi.sendReq(req);
    }

    //获取access_token
    public static String WEIXINAuthor(final String code) {
        String grantType = "authorization_code";
        StringBuilder url = new StringBuilder();
        url.append("https://api.weixin.qq.com/");
        url.append("sns/oauth2/access_token?");
        url.append("appid=YOUR_WECHAT_APP_ID").append("&");
        url.append("secret=YOUR_WECHAT_APP_SECRET").append("&");
        url.append("code=").append(code).append("&");
        url.append("grant_type=").append(grantType);
        return url.toString();
    }

}
