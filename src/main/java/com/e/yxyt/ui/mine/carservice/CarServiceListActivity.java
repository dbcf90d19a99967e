/*
 * Shows a menu of car service entries and opens the matching screen for each tap. onCreate sets
 * the title, shows the back control and then registers this activity as the click listener on six
 * entries. onClick switches on the tapped view's id to pick the target activity. No data is loaded
 * here and no extras are passed to any target.
 */
package com.e.yxyt.ui.mine.carservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.consume.log.ConsumeLogActivity;
import com.e.yxyt.ui.mine.carservice.give.record.GiveRecordActivity;
import com.e.yxyt.ui.mycoupon.MyCouponActivity;
import com.e.yxyt.ui.subscribe.log.SubscribeLogActivity;
import com.e.yxyt.ui.v3.vipchangephone.VipChangePhoneActivity;
import com.e.yxyt.widget.CustomTextView;

@Deprecated
public class CarServiceListActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.gotoMyCoupon)
    RelativeLayout gotoMyCoupon;
    @BindView(R.id.gotoSubscribeLog)
    RelativeLayout gotoSubscribeLog;
    @BindView(R.id.gotoConsumeLog)
    RelativeLayout gotoConsumeLog;
    @BindView(R.id.gotoBackPrice)
    RelativeLayout gotoBackPrice;
    @BindView(R.id.gotoGiveCardLog)
    RelativeLayout gotoGiveCardLog;
    @BindView(R.id.vipChangePhoneLay)
    RelativeLayout vipChangePhoneLay;

    /**
     * Returns the layout for this screen; the binding requires every id used by the fields above
     * to exist in it, or construction throws.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_car_service_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的汽车服务");
        setBackVisibily(true);
        // Runs after super.onCreate and the title setup because it dereferences the bound entry
        // views.
        initView();
    }

    private void initView() {
        gotoMyCoupon.setOnClickListener(this);
        gotoSubscribeLog.setOnClickListener(this);
        gotoConsumeLog.setOnClickListener(this);
        gotoBackPrice.setOnClickListener(this);
        gotoGiveCardLog.setOnClickListener(this);
        vipChangePhoneLay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Built fresh for each click and given only a target class. An id without a case reaches
        // no branch and starts nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.gotoConsumeLog:
                //我的服务记录*****
                intent.setClass(this, ConsumeLogActivity.class);
                startActivity(intent);
                break;
            case R.id.gotoGiveCardLog:
                //赠送记录*****
                intent.setClass(this, GiveRecordActivity.class);
                startActivity(intent);
                break;

            case R.id.gotoMyCoupon:
                //我的卡券****
                intent.setClass(this, MyCouponActivity.class);
                startActivity(intent);
                break;
            case R.id.gotoSubscribeLog:
                //预约记录****
                intent.setClass(this, SubscribeLogActivity.class);
                startActivity(intent);
                break;
            case R.id.vipChangePhoneLay:
                //申请变更手机****
                intent.setClass(this, VipChangePhoneActivity.class);
                startActivity(intent);
                break;
        }
    }
}
