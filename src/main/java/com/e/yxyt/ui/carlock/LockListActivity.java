/*
 * Hosts the lock list screen. On create it sets the title and back button through the base
 * activity, registers a receiver that closes the screen, and places a LockListFragment into the
 * framePager container. A broadcast with action "rent_lock_list" from anywhere in the app finishes
 * this activity, and the receiver is removed again in onDestroy.
 */
package com.e.yxyt.ui.carlock;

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

public class LockListActivity extends BaseActivity {
    @BindView(R.id.framePager)
    FrameLayout framePager;
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;


    private FragmentManager fragmentManager;
    private FinishActivityRecevier finishRecevier;
    private LockListFragment lockListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getString(R.string.lock_list_title));
        setBackVisibily(true);
        initView();
    }
    @Override
    public int getLayout() {
        return R.layout.activity_carlock;
    }

    private void initView() {
        finishRecevier = new FinishActivityRecevier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("rent_lock_list");
        // The receiver stays registered from onCreate to onDestroy, not just while the screen is
        // visible, so the close broadcast is received even while another screen is on top.
        registerReceiver(finishRecevier, intentFilter);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // initView runs only from onCreate, where this field is still null, so a new fragment is
        // always built here.
        if (lockListFragment == null) {
            lockListFragment = new LockListFragment();
        }
        // replace rather than add, so any fragment already in framePager is swapped out.
        fragmentTransaction.replace(R.id.framePager, lockListFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the error is caught and only printed.
        try {
            unregisterReceiver(finishRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class FinishActivityRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter admits only this action.
            if ("rent_lock_list".equals(intent.getAction())) {
                finish();
            }
        }
    }


}
