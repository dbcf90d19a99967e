/*
 * Hosts the car-rental screen: onCreate sets the title and back button, then initView registers a
 * finish receiver and adds a CardViewFragment into mainFrameLayout. Any broadcast with the action
 * "rent_car_activity" closes the activity, so other screens can dismiss it without holding a
 * reference. The receiver registered in initView is unregistered in onDestroy, and the analytics
 * agent is told about each resume and pause.
 */
package com.e.yxyt.ui.v3.rentcar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.card.CardViewFragment;
import com.e.yxyt.widget.CustomTextView;
import com.umeng.analytics.MobclickAgent;

/**
 * 用车
 */
public class RentCarActivity extends BaseActivity {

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
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.mainFrameLayout)
    FrameLayout mainFrameLayout;

    /**
     * Records the fragment currently shown; it points at carFragment once that fragment's add has
     * been committed.
     */
    private FragmentManager fragmentManager;
    private CardViewFragment carFragment;
    private BaseFragment fragmentNow;
    /**
     * Lives from initView until onDestroy; as an inner class it can call finish on this activity.
     */
    private FinishActivityRecevier finishRecevier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("宜行用车");
        setBackVisibily(true);

        initView();
    }

    private void initView() {
        // 接收关闭页面的广播
        finishRecevier = new FinishActivityRecevier();
        IntentFilter filter = new IntentFilter();
        // Senders must use exactly this action string, and onReceive checks the same literal.
        filter.addAction("rent_car_activity");
        this.registerReceiver(finishRecevier, filter);

        fragmentManager = getSupportFragmentManager();
        carFragment = new CardViewFragment();
        FragmentTransaction fragmentTransation = fragmentManager.beginTransaction();
        fragmentTransation.add(R.id.mainFrameLayout, carFragment);
        // commit only schedules the add, so the fragment may not be attached yet when fragmentNow
        // is assigned.
        fragmentTransation.commit();
        fragmentNow = carFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent needs onResume and onPause paired so that it can measure each visit
        // to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws if the receiver is not registered, and the catch keeps
        // teardown from crashing in that case.
        try {
            this.unregisterReceiver(finishRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Re-checks the action, so an intent with any other action leaves the activity open.
            if ("rent_car_activity".equals(action)) {
                RentCarActivity.this.finish();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_rent_car;
    }

}
