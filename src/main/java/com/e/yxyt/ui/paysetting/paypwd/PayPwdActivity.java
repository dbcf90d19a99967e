/*
 * Reads the commit result from the Intent and maps its state to a message and to whether the
 * set-password button shows. It then wires two buttons: one moves on to password setting, the
 * other closes.
 */
package com.e.yxyt.ui.paysetting.paypwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.paysetting.huipay.HuiPayCommitEntity;
import com.e.yxyt.ui.paysetting.pwdsetting.PwdSettingActivity;

/**
 * 开通汇付支付的结果（HuiPayActivity 提交后打开，Intent 带 "commitEntity"）：已开通时可去设置支付密码；
 * 未开通时返回上一页重新填写。
 */
public class PayPwdActivity extends BaseActivity {

    private HuiPayCommitEntity commitEntity;

    @Override
    public int getLayout() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("汇付支付");
        setBackVisibily(true);
        commitEntity = (HuiPayCommitEntity) getIntent().getSerializableExtra("commitEntity");
        // A missing extra gives state 0 and lands in the final branch. For example, state 2 shows
        // the in-progress text and hides the password button.
        int state = commitEntity == null ? 0 : commitEntity.getState();
        // These lookups need the content view already in place, and nothing else in onCreate sets
        // it, so they rely on super.onCreate having done so.
        TextView stateText = findViewById(R.id.payPwdState);
        TextView setPwd = findViewById(R.id.payPwdSet);
        TextView done = findViewById(R.id.payPwdOk);
        if (state == 1) {
            stateText.setText("汇付支付开通成功");
            // Only this branch shows the button. In the other two it is GONE, so its listener
            // below cannot fire.
            setPwd.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            stateText.setText("汇付支付正在开通中，请稍后");
            setPwd.setVisibility(View.GONE);
        } else {
            stateText.setText("汇付支付开通失败，请核对信息后重新提交");
            setPwd.setVisibility(View.GONE);
        }
        setPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayPwdActivity.this, PwdSettingActivity.class);
                // STATUS 0 makes PwdSettingActivity show the not-yet-set labels.
                intent.putExtra("STATUS", 0);
                startActivity(intent);
                // Finishing here means pressing back from the password screen skips this result
                // page.
                finish();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
