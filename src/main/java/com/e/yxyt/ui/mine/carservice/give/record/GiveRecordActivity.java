/*
 * Shows a screen of gift records split into four tabs, each backed by its own fragment in the
 * framePager container. onCreate sets the title and back button, then initView registers this
 * activity as the click listener for the four tab layouts and puts the first fragment on screen. A
 * tab click goes through onClick, which passes the same index to selectFragment to swap fragments
 * and to selectTitle to restyle the tab bar. fragmentNow is the state shared between these steps:
 * it holds the fragment last shown, so the next switch knows which one to hide.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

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

public class GiveRecordActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.homeRetiredLog)
    TextView homeRetiredLog;
    @BindView(R.id.homeRetiredLogItem)
    LinearLayout homeRetiredLogItem;
    @BindView(R.id.homeRetiredLogLay)
    RelativeLayout homeRetiredLogLay;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.framePager)
    FrameLayout framePager;


    /**
     * One fragment per tab. initView assigns all four before it returns, so selectFragment never
     * meets a null field here.
     */
    private GiveLoadingFragment giveLoadingFragment;
    private GiveLoadOutFragment giveLoadOutFragment;
    private GiveLoadRefundFragment giveLoadRefundFragment;
    private GiveLoadMeFragment giveLoadMeFragment;


    private FragmentManager fragmentManager;
    /**
     * Fragment currently on screen. selectFragment hides it before showing the chosen one and then
     * moves this reference, so it must always be one of the four fields above.
     */
    private BaseFragment fragmentNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("赠送记录");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        // The four tab layouts share this activity as their listener; onClick tells them apart by
        // view id.
        homeAllLogLay.setOnClickListener(this);
        homePaidLogLay.setOnClickListener(this);
        homeWaitLogLay.setOnClickListener(this);
        homeRetiredLogLay.setOnClickListener(this);


        // All four fragments are taken from the restored state or created here, and only the
        // first is shown. The others are attached on first selection and after that only hidden
        // and shown, so their state survives tab switches.
        giveLoadingFragment = (GiveLoadingFragment) fragmentManager.findFragmentByTag("0");
        if (giveLoadingFragment == null) {
            giveLoadingFragment = new GiveLoadingFragment();
        }
        giveLoadMeFragment = (GiveLoadMeFragment) fragmentManager.findFragmentByTag("1");
        if (giveLoadMeFragment == null) {
            giveLoadMeFragment = new GiveLoadMeFragment();
        }
        giveLoadOutFragment = (GiveLoadOutFragment) fragmentManager.findFragmentByTag("2");
        if (giveLoadOutFragment == null) {
            giveLoadOutFragment = new GiveLoadOutFragment();
        }
        giveLoadRefundFragment = (GiveLoadRefundFragment) fragmentManager.findFragmentByTag("3");
        if (giveLoadRefundFragment == null) {
            giveLoadRefundFragment = new GiveLoadRefundFragment();
        }


        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // After recreation the first fragment may already be attached, so it is shown rather than
        // added a second time. The others are hidden so that only it is visible, whichever tab was
        // open before.
        if (giveLoadingFragment.isAdded()) {
            beginTransaction.show(giveLoadingFragment);
        } else {
            // Tags "0" to "3" follow the tab index used in selectFragment, so the lookups above
            // find after recreation the same fragments that were added there; renumbering one side
            // breaks that match.
            beginTransaction.add(R.id.framePager, giveLoadingFragment, "0");
        }
        if (giveLoadMeFragment.isAdded()) {
            beginTransaction.hide(giveLoadMeFragment);
        }
        if (giveLoadOutFragment.isAdded()) {
            beginTransaction.hide(giveLoadOutFragment);
        }
        if (giveLoadRefundFragment.isAdded()) {
            beginTransaction.hide(giveLoadRefundFragment);
        }
        beginTransaction.commit();

        // Keeps fragmentNow in step with what was shown above, so the first tab switch hides this
        // fragment.
        fragmentNow = giveLoadingFragment;

    }

    @Override
    public int getLayout() {
        return R.layout.activity_give_record;
    }

    @Override
    public void onClick(View v) {

        // Index mapping: All is 0 (giveLoadingFragment), Paid is 1 (giveLoadMeFragment), Wait is 2
        // (giveLoadOutFragment), Retired is 3 (giveLoadRefundFragment). Both calls get the same
        // index so the fragment and the tab styling agree; any other id is ignored.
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
            default:
                break;

        }


    }

    /**
     * Switches the container to the fragment for index i in one transaction: hide the current
     * fragment, then show the target if it is already attached, or add it under its index tag on
     * first use. Example: going from tab 0 to tab 2 for the first time hides giveLoadingFragment
     * and adds giveLoadOutFragment with tag "2"; a later return to tab 2 only shows it. An index
     * outside 0 to 3 commits an empty transaction and leaves fragmentNow unchanged.
     */
    private void selectFragment(int i) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();

        switch (i) {
            case 0:
                if (giveLoadingFragment.isAdded()) {
                    beginTransaction.hide(fragmentNow).show(giveLoadingFragment);
                } else {
                    beginTransaction.hide(fragmentNow).add(R.id.framePager, giveLoadingFragment, "0");
                }
                fragmentNow = giveLoadingFragment;
                break;
            case 1:

                if (giveLoadMeFragment.isAdded()) {
                    beginTransaction.hide(fragmentNow).show(giveLoadMeFragment);
                } else {
                    beginTransaction.hide(fragmentNow).add(R.id.framePager, giveLoadMeFragment, "1");
                }
                fragmentNow = giveLoadMeFragment;
                break;
            case 2:

                if (giveLoadOutFragment.isAdded()) {
                    beginTransaction.hide(fragmentNow).show(giveLoadOutFragment);
                } else {
                    beginTransaction.hide(fragmentNow).add(R.id.framePager, giveLoadOutFragment, "2");
                }
                fragmentNow = giveLoadOutFragment;
                break;
            case 3:
                if (giveLoadRefundFragment.isAdded()) {
                    beginTransaction.hide(fragmentNow).show(giveLoadRefundFragment);
                } else {
                    beginTransaction.hide(fragmentNow).add(R.id.framePager, giveLoadRefundFragment, "3");
                }

                fragmentNow = giveLoadRefundFragment;
                break;
            default:
                break;

        }
        // All steps above go into a single commit, so the hide and the show or add take effect
        // together.
        beginTransaction.commit();
    }

    /**
     * Restyles the tab bar for the given index. The chosen tab's text gets title_color and its
     * indicator item becomes VISIBLE, while the other three get title_phone and GONE. Because each
     * case sets all four tabs, the result does not depend on which tab was active before. Any
     * other value changes nothing. initView never calls this, so the styling changes only after
     * the first tab click.
     */
    private void selectTitle(int position) {
        switch (position) {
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

            default:
                break;
        }
    }

}
