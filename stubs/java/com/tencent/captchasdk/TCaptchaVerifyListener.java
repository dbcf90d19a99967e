// Stand-in for Tencent Cloud captcha's com.tencent.captchasdk.TCaptchaVerifyListener (not served): the
// verdict {"ret": 0 passed / 2 closed by the user / -1001 load error, "ticket", "randstr", "appid",
// "bizState"}.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject jsonObject);
}
