/*
 * Reads one int flag from the Intent and picks the row's label and state text from it once, in
 * onCreate. Tapping the row opens the password page.
 */
package com.e.yxyt.ui.paysetting.pwdsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.paysetting.modify.PaySettingModifyActivity;

/**
 * 支付密码设置（支付设置页在汇付支付已开通时打开，Intent 的 "STATUS" 为 is_set_password：1 已设置）：
 * 显示是否已设置支付密码，点击进入支付密码页。
 */
public class PwdSettingActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_pwd_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("支付密码");
        setBackVisibily(true);
        // A missing extra gives -1. Any value but 1, including the 0 sent by PayPwdActivity, shows
        // the set-up labels.
        int status = getIntent().getIntExtra("STATUS", -1);
        TextView name = findViewById(R.id.pwdSettingName);
        TextView state = findViewById(R.id.pwdSettingStat);
        if (status == 1) {
            name.setText("修改支付密码");
            state.setText("已设置");
        } else {
            name.setText("设置支付密码");
            state.setText("未设置");
        }
        findViewById(R.id.pwdSettingLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays open underneath. Its labels are not refreshed on return, since
                // they are set only in onCreate.
                startActivity(new Intent(PwdSettingActivity.this, PaySettingModifyActivity.class));
            }
        });
    }
}
