/*
 * Shows a screen with three tabs over one container, each tab backed by its own invoice list
 * fragment, and closes itself when a broadcast with the invoice_history_details action arrives.
 * initView reuses the fragments the FragmentManager restored under tags 0, 1 and 2, or creates new
 * ones. It adds only the tag 0 fragment at first and registers the receiver. A tab click runs
 * selectFragment to swap the visible fragment, then selectTitle to restyle the tab row;
 * fragmentNow tracks the visible fragment between clicks, and onDestroy unregisters the receiver.
 */
package com.e.yxyt.ui.v3.invoicehistory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
 * 开票历史
 */
public class InvoiceHistoryActivity extends BaseActivity implements View.OnClickListener{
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
    private InvoiceHistorySuccessFragment successFragment;
    private InvoiceHistoryLoadFragment loadFragment;
    private InvoiceHistoryFailFragment failFragment;
    /**
     * Points at the fragment currently shown; selectFragment hides it before showing the next one,
     * so it must be set before the first tab click, which initView does.
     */
    private BaseFragment fragmentNow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("开票历史");
        setBackVisibily(true);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_history;
    }

    /**
     * Kept in a field so onDestroy unregisters the same instance that initView registered.
     */
    private FinishActivityRecevier finishRecevier ;

    private void initView(){
        fragmentManager = getSupportFragmentManager();
        homeAllLogLay.setOnClickListener(this);
        homePaidLogLay.setOnClickListener(this);
        homeWaitLogLay.setOnClickListener(this);
        // Fragments restored with the saved state are reused by tag, so none is added twice.
        successFragment = (InvoiceHistorySuccessFragment) fragmentManager.findFragmentByTag("0");
        if (successFragment == null) {
            successFragment = new InvoiceHistorySuccessFragment();
        }
        loadFragment = (InvoiceHistoryLoadFragment) fragmentManager.findFragmentByTag("1");
        if (loadFragment == null) {
            loadFragment = new InvoiceHistoryLoadFragment();
        }
        failFragment = (InvoiceHistoryFailFragment) fragmentManager.findFragmentByTag("2");
        if (failFragment == null) {
            failFragment = new InvoiceHistoryFailFragment();
        }

        // Only the tag 0 fragment is added here; the other two are added on their first tab click,
        // and if they were restored as added they are hidden so that just one fragment shows.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (successFragment.isAdded()) {
            transaction.show(successFragment);
        } else {
            transaction.add(R.id.framePager, successFragment, "0");
        }
        if (loadFragment.isAdded()) {
            transaction.hide(loadFragment);
        }
        if (failFragment.isAdded()) {
            transaction.hide(failFragment);
        }
        transaction.commit();
        // Matches the fragment shown by the transaction above, which the hide step in
        // selectFragment relies on.
        fragmentNow = successFragment;
        finishRecevier = new FinishActivityRecevier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("invoice_history_details");
        // The action string must match what senders use; FinishActivityRecevier checks it again
        // when a broadcast arrives.
        registerReceiver(finishRecevier, intentFilter);
    }

    @Override
    public void onClick(View v) {
        // Both calls take the same index so the visible fragment and the highlighted tab stay in
        // step: homeAllLogLay maps to 0, homePaidLogLay to 1 and homeWaitLogLay to 2.
        switch (v.getId()){
            case R.id.homeAllLogLay://全部
                selectFragment(0);
                selectTitle(0);
                break;
            case R.id.homePaidLogLay:
                selectFragment(1);
                selectTitle(1);
                break;
            case R.id.homeWaitLogLay://审核不通过
                selectFragment(2);
                selectTitle(2);
                break;
        }
    }

    /**
     * Hides fragmentNow and shows the fragment for the page, adding it under its tag on first use
     * so initView can find it again after a restore. Choosing the tab already shown hides and then
     * shows the same fragment in one transaction, which leaves it visible. A page outside 0 to 2
     * commits an empty transaction and leaves fragmentNow unchanged.
     */
    private void selectFragment(int page){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (page){
            case 0://全部
                if (successFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(successFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, successFragment, "0");
                }
                fragmentNow = successFragment;
                break;
            case 1:
                if (loadFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(loadFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, loadFragment, "1");
                }
                fragmentNow = loadFragment;
                break;
            case 2://审核不通过
                if (failFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(failFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.framePager, failFragment, "2");
                }
                fragmentNow = failFragment;
                break;
        }
        transaction.commit();
    }
    /**
     * Gives the chosen tab the title_color text and shows its item layout, and gives the other two
     * tabs title_phone text with their item layouts hidden; a value outside 0 to 2 changes
     * nothing.
     */
    private void selectTitle(int page){
        switch (page){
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // initView stopped before registerReceiver, so the exception is caught to let
            // destruction finish.
            unregisterReceiver(finishRecevier);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * An inner class so it can call finish on the enclosing activity instance.
     */
    class FinishActivityRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The intent filter already admits only this action; the check is repeated before
            // finishing.
            if ("invoice_history_details".equals(intent.getAction())) {
                InvoiceHistoryActivity.this.finish();
            }

        }
    }
}
