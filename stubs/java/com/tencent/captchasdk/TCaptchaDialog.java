// Stand-in for Tencent Cloud captcha's com.tencent.captchasdk.TCaptchaDialog (not served; the real one
// runs Tencent's captcha page). A dialog that asks the user to verify: its "点击完成验证" button
// (id tcaptcha_verify) answers ret 0 with a fresh local ticket and randstr, its "关闭" button
// (id tcaptcha_close) answers ret 2 (closed by the user) as the SDK does; Back / outside cancels it
// through the given OnCancelListener without a verdict. It never passes by itself.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog extends Dialog {
    private final String appId, bizState;
    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                          String captchaAppId, TCaptchaVerifyListener listener, String bizState) {
        super(context);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        this.appId = captchaAppId;
        this.listener = listener;
        this.bizState = bizState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int dp = (int) getContext().getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(24 * dp, 20 * dp, 24 * dp, 16 * dp);
        TextView title = new TextView(getContext());
        title.setText("安全验证");
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        root.addView(button(R.id.tcaptcha_verify, "点击完成验证", 0));
        root.addView(button(R.id.tcaptcha_close, "关闭", 2));
        setContentView(root);
    }

    private Button button(int id, String text, final int ret) {
        Button b = new Button(getContext());
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                answer(ret);
            }
        });
        return b;
    }

    private void answer(int ret) {
        JSONObject json = new JSONObject();
        try {
            json.put("ret", ret);
            json.put("ticket", ret == 0 ? "local-" + UUID.randomUUID() : "");
            json.put("randstr", ret == 0 ? "@" + UUID.randomUUID().toString().substring(0, 3) : "");
            json.put("appid", appId);
            json.put("bizState", bizState);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (listener != null) listener.onVerifyCallback(json);
    }
}
