/*
 * Shows a two-tab screen inside mainFrameLayout: the left tab shows MyServiceFragment and the
 * right tab shows MyCouponFragment. onCreate sets the title and back button, then initView reuses
 * fragments found by tag or creates new ones, and adds only the service fragment at first. A tap
 * on a tab recolours both tab labels, shows one underline and hides the other, then calls
 * selectFragment. selectFragment hides fragmentNow and shows or adds the target in a single
 * transaction. fragmentNow must always be the fragment on screen, because every switch starts by
 * hiding it.
 */
package com.e.yxyt.ui.mycoupon;

import android.os.Bundle;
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
import com.e.yxyt.widget.CustomTextView;

/**
 * Listens for clicks on the two tab views and implements the callback interface declared by
 * MyServiceFragment.
 */
public class MyCouponActivity extends BaseActivity implements View.OnClickListener, MyServiceFragment.CallBackValue {

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.back_img)
    ImageView backImg;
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
    //用来显示Fragment的Layout
    @BindView(R.id.mainFrameLayout)
    FrameLayout mainFrameLayout;
    @BindView(R.id.layoutCoupon)
    LinearLayout layoutCoupon;

    private FragmentManager fragmentManager; //Fragment管理者
    private BaseFragment fragmentNow;  //现在被选中的Fragment

    private MyServiceFragment serviceFragment; //我的服务卡相关界面
    private MyCouponFragment couponFragment;   //我的优惠券相关界面

    @Override
    public int getLayout() {
        return R.layout.activity_mycoupon;
    }

    /**
     * The callback from MyServiceFragment is accepted but does nothing, so any flags it sends are
     * ignored.
     */
    @Override
    public void SendMessageValue(int flags) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的卡券");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // The support fragment manager is kept because both initView and selectFragment start
        // their transactions from it.
        fragmentManager = getSupportFragmentManager();
        homeRadioL.setOnClickListener(this);
        homeRadioR.setOnClickListener(this);
        // Fragments restored from saved state are reused by tag. Otherwise both are created up
        // front but only serviceFragment is added. couponFragment is added the first time the
        // right tab is tapped.
        serviceFragment = (MyServiceFragment) fragmentManager.findFragmentByTag("service");
        couponFragment = (MyCouponFragment) fragmentManager.findFragmentByTag("coupon");
        //开启Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (serviceFragment == null) {
            serviceFragment = new MyServiceFragment();
            transaction.add(R.id.mainFrameLayout, serviceFragment, "service");
        } else {
            transaction.show(serviceFragment);
        }
        if (couponFragment == null) {
            couponFragment = new MyCouponFragment();
        } else {
            // A restored coupon fragment is hidden, so after recreation the service tab is the one
            // on screen.
            transaction.hide(couponFragment);
        }
        // The add or show and the hide go into one commit, so the two fragments change visibility
        // together.
        transaction.commit();
        // Setting this here gives the first selectFragment call a fragment to hide.
        fragmentNow = serviceFragment;
    }

    @Override
    public void onClick(View view) {
        // Only the two tab views are registered with this listener, so any other id falls through
        // without effect.
        switch (view.getId()) {
            case R.id.homeRadioL:
                itemOnL.setVisibility(View.VISIBLE);
                // title_color marks the active tab label and title_phone marks the inactive one,
                // and each case sets both labels.
                homeRadioTextL.setTextColor(getResources().getColor(R.color.title_color));
                itemOnR.setVisibility(View.GONE);
                homeRadioTextR.setTextColor(getResources().getColor(R.color.title_phone));
                // 0 selects the service tab and 1 selects the coupon tab. Tapping the tab that is
                // already active hides and then shows the same fragment, which leaves it visible.
                selectFragment(0);
                break;
            case R.id.homeRadioR:
                itemOnL.setVisibility(View.GONE);
                homeRadioTextL.setTextColor(getResources().getColor(R.color.title_phone));
                itemOnR.setVisibility(View.VISIBLE);
                homeRadioTextR.setTextColor(getResources().getColor(R.color.title_color));
                selectFragment(1);
                break;
        }
    }

    //切换Fragment
    private void selectFragment(int type) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (type) {
            case 0:
                if (serviceFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(serviceFragment);

                } else {
                    // This branch adds the fragment without the "service" tag.
                    transaction.hide(fragmentNow).add(R.id.mainFrameLayout, serviceFragment);
                }
                fragmentNow = serviceFragment;
                break;
            case 1:
                if (couponFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(couponFragment);
                } else {
                    // The "coupon" tag lets initView find this fragment with findFragmentByTag
                    // when the activity is recreated.
                    transaction.hide(fragmentNow).add(R.id.mainFrameLayout, couponFragment, "coupon");
                }
                fragmentNow = couponFragment;
                break;
        }
        transaction.commit();
    }
}
