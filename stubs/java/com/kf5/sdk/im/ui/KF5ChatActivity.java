// Stand-in for KF5 SDK's com.kf5.sdk.im.ui.KF5ChatActivity (not served; the real one is an online chat
// with KF5's service): a screen titled "在线客服" that says the online support is unavailable, with a
// back button.
package com.kf5.sdk.im.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KF5ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dp = (int) getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        TextView message = new TextView(this);
        message.setText("在线客服暂不可用，请稍后再试");
        message.setPadding(0, 48 * dp, 0, 24 * dp);
        root.addView(message);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(back);
        setContentView(root);
    }
}
