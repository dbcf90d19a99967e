/*
 * Hosts three coupon lists as tabs in one container: AlreadyFragment, UseFragment and
 * InvalidFragment, chosen by tapping one of three tab layouts. Fragments are switched by hiding
 * and showing rather than replaced, so each one keeps the data it has loaded. initView reuses any
 * fragments the FragmentManager restored under tags "0", "1" and "2", shows the first and hides
 * the rest. onClick then passes one index to both selectFragment and selectTitle: the first swaps
 * the content, the second restyles the tab strip.
 */
package com.e.yxyt.ui.card.carcoupon;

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

public class CarCouponActivity extends BaseActivity implements View.OnClickListener {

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

    @BindView(R.id.homeAllLog)
    TextView homeAllLog;
    @BindView(R.id.homeAllLogItem)
    LinearLayout homeAllLogItem;
    @BindView(R.id.homeAllLogLay)
    RelativeLayout homeAllLogLay;
    @BindView(R.id.homePaidLog)
    TextView homePaidLog;
    @BindView(R.id.homePaidLogItem)
    LinearLayout homePaidLogItem;
    @BindView(R.id.homePaidLogLay)
    RelativeLayout homePaidLogLay;
    @BindView(R.id.homeWaitLog)
    TextView homeWaitLog;
    @BindView(R.id.homeWaitLogItem)
    LinearLayout homeWaitLogItem;
    @BindView(R.id.homeWaitLogLay)
    RelativeLayout homeWaitLogLay;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.framePager)
    FrameLayout framePager;


    private FragmentManager fragmentManager;
    private AlreadyFragment alreadyFragment;
    private UseFragment useFragment;
    private InvalidFragment invalidFragment;
    /**
     * The fragment currently visible in framePager; selectFragment hides it before showing the
     * chosen one and then updates it, so it has to stay in step with what is shown.
     */
    private BaseFragment fragmentNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("优惠券");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        homeAllLogLay.setOnClickListener(this);
        homePaidLogLay.setOnClickListener(this);
        homeWaitLogLay.setOnClickListener(this);

        // Only the first tab is shown now. The other two are taken from the restored state or
        // created here, and added on first selection.
        fragmentManager = getSupportFragmentManager();
        // Each fragment's tag equals its tab index and matches the tag used in selectFragment, so
        // after the activity is recreated the lookup finds the restored instance instead of adding
        // a second copy on top of it.
        alreadyFragment = (AlreadyFragment) fragmentManager.findFragmentByTag("0");
        if (alreadyFragment == null) {
            alreadyFragment = new AlreadyFragment();
        }
        useFragment = (UseFragment) fragmentManager.findFragmentByTag("1");
        if (useFragment == null) {
            useFragment = new UseFragment();
        }
        invalidFragment = (InvalidFragment) fragmentManager.findFragmentByTag("2");
        if (invalidFragment == null) {
            invalidFragment = new InvalidFragment();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On a fresh start only the first tab is added; after recreation the restored first tab is
        // shown and any restored others are hidden, so only the first tab is visible.
        if (alreadyFragment.isAdded()) {
            transaction.show(alreadyFragment);
        } else {
            transaction.add(R.id.framePager, alreadyFragment, "0");
        }
        if (useFragment.isAdded()) {
            transaction.hide(useFragment);
        }
        if (invalidFragment.isAdded()) {
            transaction.hide(invalidFragment);
        }
        transaction.commit();
        fragmentNow = alreadyFragment;
    }

    @Override
    public void onClick(View v) {
        // Each tab layout maps to an index from 0 to 2, which is given to both selectFragment and
        // selectTitle; any other id does nothing.
        switch (v.getId()) {
            case R.id.homeAllLogLay:
                selectFragment(0);
                selectTitle(0);
                break;
            case R.id.homePaidLogLay:
                selectFragment(1);
                selectTitle(1);
                break;
            case R.id.homeWaitLogLay:
                selectFragment(2);
                selectTitle(2);
                break;
        }
    }

    /**
     * 选择标题
     */
    private void selectTitle(int i) {
        // The chosen tab gets title_color text and a visible indicator item; the other two get
        // title_phone text and indicators set to GONE. An index outside 0 to 2 changes nothing.
        switch (i) {
            case 0:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_color));
                homeAllLogItem.setVisibility(View.VISIBLE);
                homePaidLog.setTextColor(getResources().getColor(R.color.title_phone));
                homePaidLogItem.setVisibility(View.GONE);
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeWaitLogItem.setVisibility(View.GONE);
                break;
            case 1:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeAllLogItem.setVisibility(View.GONE);
                homePaidLog.setTextColor(getResources().getColor(R.color.title_color));
                homePaidLogItem.setVisibility(View.VISIBLE);
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeWaitLogItem.setVisibility(View.GONE);
                break;
            case 2:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeAllLogItem.setVisibility(View.GONE);
                homePaidLog.setTextColor(getResources().getColor(R.color.title_phone));
                homePaidLogItem.setVisibility(View.GONE);
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_color));
                homeWaitLogItem.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 选择Fragment
     */
    private void selectFragment(int i) {
        // The isAdded check chooses between adding the fragment with its tag the first time its
        // tab is picked and just showing it afterwards. Picking the tab that is already visible
        // hides and shows that same fragment in one transaction.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (i) {
            case 0:
                if (alreadyFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(alreadyFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, alreadyFragment, "0");
                }
                fragmentNow = alreadyFragment;
                break;
            case 1:
                if (useFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(useFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, useFragment, "1");
                }
                fragmentNow = useFragment;
                break;
            case 2:
                if (invalidFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(invalidFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, invalidFragment, "2");
                }
                fragmentNow = invalidFragment;
                break;
        }
        // An index outside 0 to 2 commits an empty transaction and leaves fragmentNow unchanged.
        transaction.commit();
    }

    @Override
    public int getLayout() {
        // Layout resource for this screen, supplied to the base activity through this override.
        return R.layout.activity_car_coupon;
    }
}
