/*
 * Shows a fixed scan-result screen: it sets the title, closes on back, and opens
 * SharedLockersActivity from the lockers link.
 */
package com.e.yxyt.ui.v3.shared.lockers.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;

/**
 * 扫描结果（二维码解析结果跳转类型 1011）：告知扫码已受理，可回到我的共享储物柜查看订单。
 */
public class ScannerResultActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_shared_scanner_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("扫描结果");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_my_lockers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScannerResultActivity.this, SharedLockersActivity.class));
                // Finishing after the start stops back from the lockers list from returning to
                // this screen.
                finish();
            }
        });
    }
}
