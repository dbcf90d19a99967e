/*
 * Hosts a two-tab screen whose content fragments are built from one server response. onCreate
 * reads shop_id, service_id, service_category_id and params$$ from the launching intent, and
 * SubscribePresenter requests the data with the location held in AppController. When
 * onSubscribeSuccess runs, it creates both fragments from the result but adds only
 * SubscribeFragment to mainFrameLayout, remembering it as fragmentNow. The two header buttons then
 * restyle the tab indicators and call selectFragment, which hides the current fragment and shows
 * or adds the chosen one.
 */
package com.e.yxyt.ui.subscribe;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.config.AppController;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.widget.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

public class SubscribeActivity extends BaseActivity implements SubscribeView, View.OnClickListener {

    private SubscribePresenter subscribePresenter;
    private String shop_id, service_id, service_category_id, params$$;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.homeRadioTextL)
    TextView homeRadioTextL;
    @BindView(R.id.itemOnL)
    LinearLayout itemOnL;
    @BindView(R.id.homeRadioL)
    RelativeLayout homeRadioL;
    @BindView(R.id.homeRadioTextR)
    TextView homeRadioTextR;
    @BindView(R.id.itemOnR)
    LinearLayout itemOnR;
    @BindView(R.id.homeRadioR)
    RelativeLayout homeRadioR;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.mainFrameLayout)
    FrameLayout mainFrameLayout;
    @BindView(R.id.tabRecord)
    TabLayout tabRecord;
    @BindView(R.id.viewPagerRecord)
    NoScrollViewPager viewPagerRecord;
    private FragmentManager fragmentManager;
    /**
     * The fragment currently visible in mainFrameLayout. selectFragment hides it before showing
     * another, so it must be set before any tab switch.
     */
    private BaseFragment fragmentNow;
    private SubscribeFragment subscribeFragment;
    private SubscribeDetailFragment subscribeDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("预约服务");
        setBackVisibily(true);
        // initData starts the request before initView attaches listeners. initView uses @BindView
        // fields, so they must already be bound once super.onCreate returns.
        initData();
        initView();

    }

    private void initData() {
        shop_id = getIntent().getStringExtra("shop_id");
        service_id = getIntent().getStringExtra("service_id");
        service_category_id = getIntent().getStringExtra("service_category_id");
        params$$ = getIntent().getStringExtra("params$$");
        fragmentManager = getSupportFragmentManager();
        subscribePresenter = new SubscribePresenter(this, this);
        // Latitude and longitude are read from AppController at this moment and sent along with
        // the three ids.
        subscribePresenter.shopSubscribe(shop_id, service_id, service_category_id, AppController.latitude, AppController.longitude);
    }

    private void initView() {
        homeRadioL.setOnClickListener(this);
        homeRadioR.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.homeRadioL:
                itemOnL.setVisibility(View.VISIBLE);
                homeRadioTextL.setTextColor(getResources().getColor(R.color.title_color));
                itemOnR.setVisibility(View.GONE);
                homeRadioTextR.setTextColor(getResources().getColor(R.color.title_phone));
                selectFragment(0);
                break;
            case R.id.homeRadioR:
                // Before the response arrives there is no detail fragment, so the right button
                // does nothing and the tab styling stays unchanged.
                if (subscribeDetailFragment == null) {
                    break;
                }
                itemOnL.setVisibility(View.GONE);
                homeRadioTextL.setTextColor(getResources().getColor(R.color.title_phone));
                itemOnR.setVisibility(View.VISIBLE);
                homeRadioTextR.setTextColor(getResources().getColor(R.color.title_color));
                selectFragment(1);
                break;
            default:
                break;
        }
    }

    /**
     * Clicking the already visible tab hides and shows the same fragment in one transaction, which
     * ends with it shown. Before the response arrives, subscribeFragment is null and the call
     * inside the try throws. The catch logs it, and an empty transaction is still committed.
     */
    private void selectFragment(int index) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (index) {
            case 0:
                try {
                    // Each fragment is added to mainFrameLayout only the first time it is chosen.
                    // After that it is only hidden and shown, so it is not recreated.
                    if (subscribeFragment.isAdded()) {
                        fragmentTransaction.hide(fragmentNow).show(subscribeFragment);
                    } else {
                        fragmentTransaction.hide(fragmentNow).add(R.id.mainFrameLayout, subscribeFragment);
                    }
                    fragmentNow = subscribeFragment;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    if (subscribeDetailFragment.isAdded()) {
                        fragmentTransaction.hide(fragmentNow).show(subscribeDetailFragment);
                    } else {
                        fragmentTransaction.hide(fragmentNow).add(R.id.mainFrameLayout, subscribeDetailFragment);
                    }
                    fragmentNow = subscribeDetailFragment;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onSubscribeSuccess(SubscribeEntity result) {
        // Both fragments receive the same result. Only the first is added now, and the detail
        // fragment waits until its tab is first selected.
        subscribeFragment = new SubscribeFragment(result);
        subscribeDetailFragment = new SubscribeDetailFragment(result);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.mainFrameLayout, subscribeFragment);
        fragmentTransaction.commit();
        fragmentNow = subscribeFragment;
    }

    @Override
    public void onSubscribeFailure(String message) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent is told of each resume here and of the matching pause below, which
        // keeps its session calls paired with the activity lifecycle.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_subscribe;
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // After the framework's own handling, the request code, permissions and grant results are
        // forwarded unchanged to PermissionHelper.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
