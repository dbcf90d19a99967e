/*
 * Shows the payment-finished screen and decides where the user goes next. On creation it routes
 * both the title back area and the payOkBack view to one click handler and broadcasts three action
 * strings. Every exit route, whether a click or the first back-key press, goes through startA.
 * startA reads the shared AppConfig.IS_MINE_ORDER_LIST flag to choose the next screen, then resets
 * the flag to false so that the next payment goes to RentCarActivity by default.
 */
package com.e.yxyt.ui.card.carpayok;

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
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.ui.v3.mineorder.MineOrderActivity;
import com.e.yxyt.ui.v3.rentcar.RentCarActivity;
import com.e.yxyt.widget.CustomTextView;

public class CarPayOkActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.payOkBack)
    TextView payOkBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("支付完成");
        setBackVisibily(true);

        initView();
    }

    private void initView() {
        layoutBack.setOnClickListener(this);
        payOkBack.setOnClickListener(this);

        // Each broadcast carries only an action string and no extras, and all three are sent once
        // each time this screen is created; any receivers registered elsewhere for these actions
        // react to them.
        sendBroadcast(new Intent("rent_car_activity"));
        sendBroadcast(new Intent("Mine_OrderList_Fragment"));
        sendBroadcast(new Intent("finish_order_activity"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                startA();
                break;

            case R.id.payOkBack:
                startA();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking getRepeatCount()==0 limits navigation to the initial press, so holding the back
        // key does not launch the next screen again on every repeat event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            startA();
        }
        return false;
    }

    private void startA() {

        Intent intent = new Intent();
        // Example: with the flag true, MineOrderActivity is started with REORDER_TO_FRONT, which
        // brings an existing instance forward instead of stacking a new one. With the flag false,
        // a fresh RentCarActivity is started.
        if(AppConfig.IS_MINE_ORDER_LIST) {
            intent.setClass(CarPayOkActivity.this,MineOrderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);

            CarPayOkActivity.this.finish();
        }else {

            intent.setClass(this, RentCarActivity.class);
            startActivity(intent);
            finish();
        }
        // The reset runs after either branch, so a true flag affects only this one exit.
        AppConfig.IS_MINE_ORDER_LIST = false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_pay_ok;
    }

}
