/*
 * Shows the order screen as four tabs whose content fragment swaps inside framePager. Clicking one
 * of the four header layouts calls selectFragment and then selectTitle with the same index from 0
 * to 3. selectFragment records that index in select_position, which is saved and restored with the
 * instance state and read again by onResume. Each tab's fragment is created lazily and kept, so
 * returning to a tab reuses the same instance.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.content.Intent;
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
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;

public class MallOrderActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.tripCustomEmptyView)
    CustomEmptyView tripCustomEmptyView;
    /**
     * 待付款
     */
    private GoPayFragment goPayFragment;
    /**
     * 待收货
     */
    private ReceivinggoodsFragment receivinggoodsFragment;
    /**
     * 所有订单
     */
    private AllMallOrderFragment allMallOrderFragment;
    /**
     * 评论
     */
    private CommentFragment commentFragment;
    /**
     * Set in initView, which must run before the first selectFragment call, because every
     * transaction is started from this manager.
     */
    private FragmentManager fragmentManager;
    /**
     * Index of the shown tab from 0 to 3, starting at 0. Only selectFragment writes it, and it is
     * read when saving state and on resume.
     */
    private int select_position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的订单");
        setBackVisibily(true);
        // Runs after the base setup calls, so the bound header views already exist when listeners
        // are attached to them.
        initView();
    }

    /**
     * The four header layouts share this activity as their click handler. The all-orders fragment
     * is built eagerly, and the tab at select_position (0 on a fresh start) is then shown without
     * changing the header highlight.
     */
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        homeAllLogLay.setOnClickListener(this);
        homePaidLogLay.setOnClickListener(this);
        homeWaitLogLay.setOnClickListener(this);
        homeRetiredLogLay.setOnClickListener(this);
        allMallOrderFragment = new AllMallOrderFragment();
        selectFragment(select_position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under "curt_page"; onRestoreInstanceState reads the same key, so the two must
        // stay in step.
        outState.putInt("curt_page", select_position);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring happens after onCreate has already shown tab 0, so this replaces it with the
        // saved tab. A missing key reads as 0. selectFragment sets select_position before
        // selectTitle reads it, so the content and the header match.
        selectFragment(savedInstanceState.getInt("curt_page"));
        selectTitle(select_position);
    }

    /**
     * Replaces the content with the fragment for the index, creating it only on first use. An
     * index outside 0 to 3 matches no case and commits an empty transaction, but select_position
     * still takes that index.
     */
    private void selectFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        select_position = position;
        switch (position) {
            case 0:
                if (allMallOrderFragment == null) {
                    allMallOrderFragment = new AllMallOrderFragment();
                }
                transaction.replace(R.id.framePager, allMallOrderFragment);
                break;
            case 1:
                if (goPayFragment == null) {
                    goPayFragment = new GoPayFragment();
                }
                transaction.replace(R.id.framePager, goPayFragment);
                break;

            case 2:
                if (receivinggoodsFragment == null) {
                    receivinggoodsFragment = new ReceivinggoodsFragment();
                }
                transaction.replace(R.id.framePager, receivinggoodsFragment);
                break;
            case 3:
                if (commentFragment == null) {
                    commentFragment = new CommentFragment();
                }
                transaction.replace(R.id.framePager, commentFragment);
                break;
        }
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }

    /**
     * Besides the normal lifecycle, calls onResume on the fragment of the current tab when it
     * exists. The all-orders fragment gets this call on every resume, whatever tab is selected,
     * since initView always creates it.
     */
    @Override
    public void onResume() {
        super.onResume();
        switch (select_position) {
            case 1:
                if (goPayFragment != null) {
                    goPayFragment.onResume();
                }
                break;
            case 2:
                if (receivinggoodsFragment != null) {
                    receivinggoodsFragment.onResume();
                }
                break;
            case 3:
                if (commentFragment != null) {
                    commentFragment.onResume();
                }
                break;
        }
        if (allMallOrderFragment != null) {
            allMallOrderFragment.onResume();
        }
    }

    /**
     * Only forwards to the superclass; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 改变标题
     *
     * @param position
     */
    private void selectTitle(int position) {
        // Each case gives the chosen tab title_color text and a visible indicator item, and gives
        // the other three title_phone text and GONE items. For example, position 2 highlights
        // homeWaitLog and hides the other indicators. Any other index changes nothing.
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
        }
    }

    @Override
    public void onClick(View view) {
        // Maps each header layout ID to its index. The content is switched before the header, and
        // both calls receive the same number.
        switch (view.getId()) {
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

    @Override
    public int getLayout() {
        // Supplies activity_my_order as this screen's layout; the bound IDs above are looked up in
        // the activity's views.
        return R.layout.activity_my_order;
    }
}
