/*
 * Payment success screen. On start it broadcasts Work_Order_Activity so any open WorkOrderActivity
 * finishes. Every way out (the title back button, the payOkBack button and the hardware back key)
 * goes through startJump. startJump opens a new WorkOrderActivity for the same record_id and
 * closes this screen, so the detail view is loaded fresh.
 */
package com.e.yxyt.ui.v3.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;

public class WorkOrderPayOkActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.payOkBack)
    TextView payOkBack;

    private int record_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("支付成功");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        layoutBack.setOnClickListener(this);
        payOkBack.setOnClickListener(this);
        // Defaults to 0 when no record_id is supplied; startJump passes it on unchanged.
        record_id = getIntent().getIntExtra("record_id", 0);
        sendBroadcast(new Intent("Work_Order_Activity"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts, so holding back does not open several detail
        // screens; startJump already finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            startJump();
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_work_order_pay_ok;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                startJump();
                break;
            case R.id.payOkBack:
                startJump();
                break;
        }
    }

    /**
     * The new detail screen fetches the record again, which shows its state after payment.
     */
    private void startJump() {
        Intent intent = new Intent();
        intent.putExtra("record_id", record_id);
        intent.setClass(this, WorkOrderActivity.class);
        startActivity(intent);
        finish();
    }
}
