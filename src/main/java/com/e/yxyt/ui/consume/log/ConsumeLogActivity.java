/*
 * Shows purchase records in four panes (all, paid, waiting, retired) that are switched with a row
 * of four clickable header tabs. onCreate sets the title and back button, then initView wires the
 * tab clicks, restores or creates the four fragments and shows the "all" pane in framePager. A
 * click goes through onClick, which calls selectFragment to swap the visible fragment and
 * selectTitle to highlight the matching header. The index 0 to 3 means the same pane in both
 * methods and in the fragment tags, and fragmentNow holds the pane currently shown, which the next
 * switch hides.
 */
package com.e.yxyt.ui.consume.log;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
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
import com.e.yxyt.ui.consume.log.log.AllConsumeLogFragment;
import com.e.yxyt.ui.consume.log.log.PaidConsumeLogFragment;
import com.e.yxyt.ui.consume.log.log.RetiredConsumeLogFragment;
import com.e.yxyt.ui.consume.log.log.WaitConsumeLogFragment;

/**
 * 购买记录
 */
public class ConsumeLogActivity extends BaseActivity implements View.OnClickListener, AllConsumeLogFragment.CallBackValue {
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.tabRecord)
    TabLayout tabRecord;
    @BindView(R.id.viewPagerRecord)
    ViewPager viewPagerRecord;
    /**
     * Each pane has three views: the Lay is the click target, the TextView's colour marks the
     * active pane, and the Item is shown only under the active one.
     */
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
    @BindView(R.id.homeRetiredLog)
    TextView homeRetiredLog;
    @BindView(R.id.homeRetiredLogItem)
    LinearLayout homeRetiredLogItem;
    @BindView(R.id.homeRetiredLogLay)
    RelativeLayout homeRetiredLogLay;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.framePager)
    FrameLayout framePager;
    /**
     * Used for every fragment transaction here, so fragments added by this activity can be found
     * again by tag.
     */
    private FragmentManager fragmentManager;
    private AllConsumeLogFragment allConsumeLogFragment;
    private PaidConsumeLogFragment paidConsumeLogFragment;
    private WaitConsumeLogFragment waitConsumeLogFragment;
    private RetiredConsumeLogFragment retiredConsumeLogFragment;
    /**
     * The fragment currently visible in framePager. selectFragment hides it before showing the
     * next one, so it must always point to an added fragment.
     */
    private BaseFragment fragmentNow;
    ConsumeLogPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base class can set up the layout and views that
        // initView relies on.
        super.onCreate(savedInstanceState);
        setActivityTitle("购买商品记录");
        setBackVisibily(true);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_consumelog;
    }

    private void initView() {
        // The presenter gets this activity and the bound ViewPager.
        presenter = new ConsumeLogPresenter(this, viewPagerRecord);
        fragmentManager = getSupportFragmentManager();
        homeAllLogLay.setOnClickListener(this);
        homePaidLogLay.setOnClickListener(this);
        homeWaitLogLay.setOnClickListener(this);
        homeRetiredLogLay.setOnClickListener(this);
        // Fragments restored with the saved state are reused by tag, so none is added twice.
        allConsumeLogFragment = (AllConsumeLogFragment) fragmentManager.findFragmentByTag("0");
        if (allConsumeLogFragment == null) {
            allConsumeLogFragment = new AllConsumeLogFragment();
        }
        paidConsumeLogFragment = (PaidConsumeLogFragment) fragmentManager.findFragmentByTag("1");
        if (paidConsumeLogFragment == null) {
            paidConsumeLogFragment = new PaidConsumeLogFragment();
        }
        waitConsumeLogFragment = (WaitConsumeLogFragment) fragmentManager.findFragmentByTag("2");
        if (waitConsumeLogFragment == null) {
            waitConsumeLogFragment = new WaitConsumeLogFragment();
        }
        retiredConsumeLogFragment = (RetiredConsumeLogFragment) fragmentManager.findFragmentByTag("3");
        if (retiredConsumeLogFragment == null) {
            retiredConsumeLogFragment = new RetiredConsumeLogFragment();
        }
        // Only the "all" fragment is shown at start. The other three are added the first time
        // selectFragment picks them.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After a restore the "all" fragment may already be attached, and adding it again would
        // fail, so it is only shown.
        if (allConsumeLogFragment.isAdded()) {
            transaction.show(allConsumeLogFragment);
        } else {
            transaction.add(R.id.framePager, allConsumeLogFragment, "0");
        }
        // Restored fragments other than "all" are hidden so that exactly one pane is visible,
        // which keeps fragmentNow correct.
        if (paidConsumeLogFragment.isAdded()) {
            transaction.hide(paidConsumeLogFragment);
        }
        if (waitConsumeLogFragment.isAdded()) {
            transaction.hide(waitConsumeLogFragment);
        }
        if (retiredConsumeLogFragment.isAdded()) {
            transaction.hide(retiredConsumeLogFragment);
        }
        // commit runs the transaction later on the main thread, but fragmentNow is set at once, so
        // a click right after start still hides the "all" pane.
        transaction.commit();
        fragmentNow = allConsumeLogFragment;
    }

    /**
     * Switches the visible pane in one transaction: hide fragmentNow, then show the chosen
     * fragment, or add it under its tag on first use. For example, from "all", the first tap on
     * paid hides "all", adds paid with tag "1" and makes it fragmentNow. A later tap only shows it
     * again. An index outside 0 to 3 commits an empty transaction and leaves fragmentNow
     * unchanged.
     */
    private void selectFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case 0:
                if (allConsumeLogFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(allConsumeLogFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, allConsumeLogFragment, "0");
                }
                fragmentNow = allConsumeLogFragment;
                break;
            case 1:
                if (paidConsumeLogFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(paidConsumeLogFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, paidConsumeLogFragment, "1");
                }
                fragmentNow = paidConsumeLogFragment;
                break;
            case 2:
                if (waitConsumeLogFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(waitConsumeLogFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, waitConsumeLogFragment, "2");
                }
                fragmentNow = waitConsumeLogFragment;
                break;
            case 3:
                if (retiredConsumeLogFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(retiredConsumeLogFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, retiredConsumeLogFragment, "3");
                }
                fragmentNow = retiredConsumeLogFragment;
                break;
        }
        transaction.commit();
    }

    /**
     * Highlights the header for the same index: the chosen TextView gets title_color and its Item
     * becomes VISIBLE. The other three get title_phone and GONE, so exactly one indicator is ever
     * shown. Any other index changes nothing.
     */
    private void selectTitle(int index) {
        switch (index) {
            case 0:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_color));
                homeAllLogItem.setVisibility(View.VISIBLE);
                homePaidLog.setTextColor(getResources().getColor(R.color.title_phone));
                homePaidLogItem.setVisibility(View.GONE);
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeWaitLogItem.setVisibility(View.GONE);
                homeRetiredLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeRetiredLogItem.setVisibility(View.GONE);
                break;
            case 1:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeAllLogItem.setVisibility(View.GONE);
                homePaidLog.setTextColor(getResources().getColor(R.color.title_color));
                homePaidLogItem.setVisibility(View.VISIBLE);
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeWaitLogItem.setVisibility(View.GONE);
                homeRetiredLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeRetiredLogItem.setVisibility(View.GONE);
                break;
            case 2:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeAllLogItem.setVisibility(View.GONE);
                homePaidLog.setTextColor(getResources().getColor(R.color.title_phone));
                homePaidLogItem.setVisibility(View.GONE);
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_color));
                homeWaitLogItem.setVisibility(View.VISIBLE);
                homeRetiredLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeRetiredLogItem.setVisibility(View.GONE);
                break;
            case 3:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeAllLogItem.setVisibility(View.GONE);
                homePaidLog.setTextColor(getResources().getColor(R.color.title_phone));
                homePaidLogItem.setVisibility(View.GONE);
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeWaitLogItem.setVisibility(View.GONE);
                homeRetiredLog.setTextColor(getResources().getColor(R.color.title_color));
                homeRetiredLogItem.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void SendMessageValue(int strValue) {

    }

    @Override
    public void onClick(View v) {
        // Maps each clickable header to its index and updates the fragment before the header. Both
        // calls use the same number, so the pane and its highlight stay in step.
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
            case R.id.homeRetiredLogLay:
                selectFragment(3);
                selectTitle(3);
                break;
        }
    }
}
