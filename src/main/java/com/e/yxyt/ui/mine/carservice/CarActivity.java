/*
 * Shows the user's shared car rental summary and serves as a hub that opens related screens. On
 * each resume it asks MyShareCarPresenter for common data, and the presenter calls back
 * successCommons. That callback stores the CarCommonEntity in commonEntity and fills the coupon
 * count, deposit, identity and free-time views. onClick reads commonEntity for the identity and
 * violation entries, so those two depend on a load having succeeded; the other entries open their
 * screens regardless. hasOrder maps an order state code from the same entity to an order screen.
 */
package com.e.yxyt.ui.mine.carservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.card.CarCommonEntity;
import com.e.yxyt.ui.card.authentication.AuthenticationActivity;
import com.e.yxyt.ui.card.bespeak.BespeakCarActivity;
import com.e.yxyt.ui.card.carcoupon.CarCouponActivity;
import com.e.yxyt.ui.card.carcoupon.receive.CarReceiveCouponActivity;
import com.e.yxyt.ui.card.cartimes.CarTimesListActivity;
import com.e.yxyt.ui.card.cost.CostActivity;
import com.e.yxyt.ui.card.minedeposit.MineDepositActivity;
import com.e.yxyt.ui.card.mysharecar.MyShareCarPresenter;
import com.e.yxyt.ui.card.mysharecar.MyShareCarView;
import com.e.yxyt.ui.card.order.OrderActivity;
import com.e.yxyt.ui.card.peccancy.PeccancyListActivity;
import com.e.yxyt.ui.card.perfectmsg.PerfectMsgActivity;
import com.e.yxyt.ui.card.trip.MyTripActivity;
import com.e.yxyt.widget.CustomTextView;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的共享租车
 */
@Deprecated
public class CarActivity extends BaseActivity implements View.OnClickListener, MyShareCarView {

    /**
     * Created in initView during onCreate, so it is set before onResume first calls getCommon.
     */
    MyShareCarPresenter presenter;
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


    @BindView(R.id.minMyCunpTime)
    CustomTextView minMyCunpTime;

    @BindView(R.id.minMyCunpTimeDetailed)
    TextView minMyCunpTimeDetailed;


    @BindView(R.id.infoCardView)
    CardView infoCardView;
    @BindView(R.id.minMyCunpNum)
    TextView minMyCunpNum;//用车券张数


    @BindView(R.id.minMyCunpLayout)
    RelativeLayout minMyCunpLayout;

    @BindView(R.id.minMyDepositStats)
    TextView minMyDepositStats;//押金缴纳状态
    @BindView(R.id.minMyDepositLayout)
    RelativeLayout minMyDepositLayout;


    @BindView(R.id.minMyRealnameStats)
    TextView minMyRealnameStats;//身份验证状态
    @BindView(R.id.minMyRealnameLayout)
    RelativeLayout minMyRealnameLayout;

    @BindView(R.id.minMySellLayout)
    RelativeLayout minMySellLayout;


    @BindView(R.id.minMyRuleLayout)
    RelativeLayout minMyRuleLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的共享租车");
        setBackVisibily(true);
        // Kept after super.onCreate because initView dereferences the bound view fields and builds
        // the presenter that onResume uses.
        initView();//初始化界面


    }

    /**
     * Registers this activity as the click handler for each of the seven entries. It then creates
     * the presenter with this activity as its MyShareCarView, so results come back through
     * successCommons and failureCommons.
     */
    private void initView() {
        gotoMyCoupon.setOnClickListener(this);
        minMyRuleLayout.setOnClickListener(this);
        minMyCunpTimeDetailed.setOnClickListener(this);
        minMyCunpLayout.setOnClickListener(this);
        minMyDepositLayout.setOnClickListener(this);
        minMySellLayout.setOnClickListener(this);
        minMyRealnameLayout.setOnClickListener(this);
        presenter = new MyShareCarPresenter(this, this);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_car;
    }


    @Override
    public void onResume() {
        // Reloads on every resume, not only on creation, so counts and statuses changed on a child
        // screen show again when the user comes back.
        super.onResume();
        presenter.getCommon();
    }

    @Override
    public void onClick(View v) {
        // A fresh Intent for each click; a view id without a case leaves it unused and starts
        // nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.gotoMyCoupon:
                // The gotoMyCoupon entry opens MyTripActivity.
                intent.setClass(this, MyTripActivity.class);
                startActivity(intent);
                break;
            case R.id.minMyCunpLayout:
                intent.setClass(this, CarCouponActivity.class);
                startActivity(intent);
                break;

            case R.id.minMyCunpTimeDetailed:
                intent.setClass(this, CarTimesListActivity.class);
                startActivity(intent);
                break;
            case R.id.minMyDepositLayout:
                intent.setClass(this, MineDepositActivity.class);
                // car_model_id is initialised to 0 and not reassigned in this class, so the
                // deposit screen receives 0.
                intent.putExtra("car_model_id", car_model_id);
                startActivity(intent);
                break;
            case R.id.minMyRealnameLayout:
                // commonEntity stays null until successCommons has run. A tap before then throws
                // inside the try, the exception is printed and nothing opens.
                try {
                    // Status 1 opens PerfectMsgActivity; any other value, for example 0, opens
                    // AuthenticationActivity carrying that value as verify_status.
                    if (commonEntity.getVerify_status() == 1) {
                        intent.setClass(this, PerfectMsgActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(this, AuthenticationActivity.class);
                        intent.putExtra("verify_status", commonEntity.getVerify_status());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.minMyRuleLayout:
                try {
                    // The extra is read from commonEntity before setClass, so a null entity aborts
                    // this branch before any screen starts.
                    intent.putExtra("violation_id", commonEntity.getViolation_id());
                    intent.setClass(this, PeccancyListActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.minMySellLayout:
                // Records a Umeng analytics event with id click_HomePrivilege and a label before
                // opening the coupon-receiving screen.
                MobclickAgent.onEvent(this, "click_HomePrivilege", "新人特权");
                intent.setClass(this, CarReceiveCouponActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Leaves the views and commonEntity as they were, so a failed reload keeps showing the last
     * successful data.
     */
    @Override
    public void failureCommons(String s) {

    }

    @Override
    public void successCommons(CarCommonEntity carCommonEntity) {

        // Stored first because onClick later reads it for the identity and violation entries; each
        // newer response replaces the earlier one.
        this.commonEntity = carCommonEntity;

        minMyCunpNum.setText(commonEntity.getCoupon_count());
        minMyDepositStats.setText(commonEntity.getHas_deposit_text());
        minMyRealnameStats.setText(commonEntity.getVerify_status_text());
        minMyCunpTime.setText(commonEntity.getFree_time());


    }

    /**
     * Passed to MineDepositActivity under the key car_model_id.
     */
    private int car_model_id = 0;
    /**
     * Holds the latest successful response and is null until successCommons first runs.
     */
    private CarCommonEntity commonEntity;

    /**
     * 根据当前的订单状态跳转到对应页面
     */
    private void hasOrder(CarCommonEntity issueCommon) {
        // Maps the order state to a screen. Value 50 opens BespeakCarActivity, 6 and 2 open
        // OrderActivity, 1 opens CostActivity, and any other value starts nothing. Every branch
        // passes branchId "0" and the order id converted to a String.
        int has_order = issueCommon.getHas_order();

        switch (has_order) {
            case 50:

                Intent intent = new Intent();
                intent.setClass(this, BespeakCarActivity.class);
                intent.putExtra("branchId", "0");
                intent.putExtra("orderId", "" + issueCommon.getOrder_id());
                // SINGLE_TOP together with REORDER_TO_FRONT brings an existing instance of the
                // target activity forward instead of stacking a second copy; every branch uses the
                // same flags.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);


                break;
            case 6:
                Intent intent2 = new Intent();
                intent2.setClass(this, OrderActivity.class);
                intent2.putExtra("branchId", "0");
                intent2.putExtra("orderId", "" + issueCommon.getOrder_id());
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent2);
                break;
            case 1:
                Intent intent3 = new Intent();
                intent3.setClass(this, CostActivity.class);
                intent3.putExtra("branchId", "0");
                intent3.putExtra("orderId", "" + issueCommon.getOrder_id());
                intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent3);
                break;
            case 2:
                Intent intent4 = new Intent();
                intent4.setClass(this, OrderActivity.class);
                intent4.putExtra("branchId", "0");
                intent4.putExtra("orderId", "" + issueCommon.getOrder_id());
                intent4.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent4);
                break;

        }
    }


}
