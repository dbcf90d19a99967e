/*
 * Shows the accident and violation records as three tabs: all, unprocessed and processed, each a
 * fragment stacked in the framePager container. On creation it reuses any fragments the
 * FragmentManager already holds under the three tags, or makes new ones, and shows the all tab. A
 * tap on a tab runs selectFragment, which hides the fragment in fragmentNow and shows or adds the
 * chosen one, then selectTitle, which recolours the labels and moves the underline. fragmentNow is
 * the shared state both transaction paths rely on.
 */
package com.e.yxyt.ui.card.peccancy;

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
 * 事故违章列表
 */
public class PeccancyListActivity extends BaseActivity implements View.OnClickListener {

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

    /**
     * Set in initView, and every transaction here is begun from it, so initView has to run before
     * any tab click.
     */
    private FragmentManager fragmentManager;
    /**
     * The fragment on screen; selectFragment hides it before showing the chosen fragment and then
     * repoints it.
     */
    private BaseFragment fragmentNow;
    private AllListFragment allListFragment;
    private NotListFragment notListFragment;
    private AlreadyListFragment alreadyListFragment;
    /**
     * These tags are used both to add each fragment and to look it up again, so after the activity
     * is recreated the existing instances are found instead of duplicated.
     */
    private static final String TAG_ALL = "peccancy_all";
    private static final String TAG_NOT = "peccancy_not";
    private static final String TAG_ALREADY = "peccancy_already";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("事故违章");
        setBackVisibily(true);

        initView();
    }


    private void initView() {
        homeAllLogLay.setOnClickListener(this);
        homePaidLogLay.setOnClickListener(this);
        homeWaitLogLay.setOnClickListener(this);

        fragmentManager = this.getSupportFragmentManager();
        // findFragmentByTag returns null on a first launch, so each lookup falls back to a new
        // instance; after recreation it returns the fragment the manager restored.
        allListFragment = (AllListFragment) fragmentManager.findFragmentByTag(TAG_ALL);
        if (allListFragment == null) {
            allListFragment = new AllListFragment();//全部记录
        }
        notListFragment = (NotListFragment) fragmentManager.findFragmentByTag(TAG_NOT);
        if (notListFragment == null) {
            notListFragment = new NotListFragment();//未处理记录
        }
        alreadyListFragment = (AlreadyListFragment) fragmentManager.findFragmentByTag(TAG_ALREADY);
        if (alreadyListFragment == null) {
            alreadyListFragment = new AlreadyListFragment();//已处理记录
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The all tab is the one made visible at start: it is shown if already attached, otherwise
        // added into framePager with its tag.
        if (allListFragment.isAdded()) {
            transaction.show(allListFragment);
        } else {
            transaction.add(R.id.framePager, allListFragment, TAG_ALL);
        }
        // The other two are only hidden when already attached; fresh instances are not added here
        // but on their first tab tap.
        if (notListFragment.isAdded()) {
            transaction.hide(notListFragment);
        }
        if (alreadyListFragment.isAdded()) {
            transaction.hide(alreadyListFragment);
        }
        transaction.commit();
        // Recorded so that the first tab tap knows which fragment to hide.
        fragmentNow = allListFragment;

    }


    /**
     * lab follows the same 0, 1, 2 order as selectFragment. The chosen label gets title_color and
     * its underline item becomes visible, while the other two get title_phone and are set GONE.
     * For example, lab 1 highlights homePaidLog and shows homePaidLogItem. Any other value changes
     * nothing.
     */
    private void selectTitle(int lab) {
        switch (lab) {

            case 0:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_color));
                homeAllLogItem.setVisibility(View.VISIBLE);
                //未处理
                homePaidLog.setTextColor(getResources().getColor(R.color.title_phone));
                homePaidLogItem.setVisibility(View.GONE);
                //已处理
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeWaitLogItem.setVisibility(View.GONE);
                break;
            case 1:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeAllLogItem.setVisibility(View.GONE);
                //未处理
                homePaidLog.setTextColor(getResources().getColor(R.color.title_color));
                homePaidLogItem.setVisibility(View.VISIBLE);
                //已处理
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeWaitLogItem.setVisibility(View.GONE);
                break;
            case 2:
                homeAllLog.setTextColor(getResources().getColor(R.color.title_phone));
                homeAllLogItem.setVisibility(View.GONE);
                //未处理
                homePaidLog.setTextColor(getResources().getColor(R.color.title_phone));
                homePaidLogItem.setVisibility(View.GONE);
                //已处理
                homeWaitLog.setTextColor(getResources().getColor(R.color.title_color));
                homeWaitLogItem.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Each tab container maps to one index passed to both methods, so the fragment swap and
        // the title highlight stay in step. Clicks from other views fall to default and do
        // nothing.
        switch (v.getId()) {
            //全部
            case R.id.homeAllLogLay:
                selectFragment(0);
                selectTitle(0);
                break;
            //未处理
            case R.id.homePaidLogLay:
                selectFragment(1);
                selectTitle(1);
                break;
            //已处理
            case R.id.homeWaitLogLay:
                selectFragment(2);
                selectTitle(2);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_peccancy_list;
    }

    /**
     * Builds one transaction that hides fragmentNow, then shows the chosen fragment if it is
     * attached, or adds it to framePager under its tag on the first visit. Example: on the first
     * tap of tab 2, with the all fragment current, the transaction hides it and adds
     * alreadyListFragment with TAG_ALREADY; later taps only show it. Tapping the current tab hides
     * and shows the same fragment in one transaction, so it stays visible.
     */
    private void selectFragment(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (i) {
            case 0:
                if (allListFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(allListFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, allListFragment, TAG_ALL);
                }
                fragmentNow = allListFragment;
                break;
            case 1:
                if (notListFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(notListFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, notListFragment, TAG_NOT);
                }
                fragmentNow = notListFragment;
                break;
            case 2:
                if (alreadyListFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(alreadyListFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, alreadyListFragment, TAG_ALREADY);
                }
                fragmentNow = alreadyListFragment;
                break;
            // An unknown index commits an empty transaction and leaves fragmentNow unchanged.
            default:
                break;
        }
        transaction.commit();
    }
}
