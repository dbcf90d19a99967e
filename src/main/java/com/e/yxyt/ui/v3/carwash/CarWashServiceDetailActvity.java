/*
 * Shows the detail of one shop service. It reads the shop_id, service_id and service_category_id
 * string extras and asks SubscribePresenter for the data. When that data arrives, it places a
 * SubscribeDetailFragment in the main frame. The presenter answers through the SubscribeView
 * callbacks, and a failure is shown as a toast. Resume and pause are forwarded to MobclickAgent
 * for analytics.
 */
package com.e.yxyt.ui.v3.carwash;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.subscribe.SubscribeDetailFragment;
import com.e.yxyt.ui.subscribe.SubscribeEntity;
import com.e.yxyt.ui.subscribe.SubscribePresenter;
import com.e.yxyt.ui.subscribe.SubscribeView;
import com.umeng.analytics.MobclickAgent;

public class CarWashServiceDetailActvity extends BaseActivity implements SubscribeView {

    private FragmentManager fragmentManager;
    private SubscribePresenter subscribePresenter;
    private String shop_id;
    private String service_id;
    private String service_category_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shop_id = getIntent().getStringExtra("shop_id");
        service_id = getIntent().getStringExtra("service_id");
        service_category_id = getIntent().getStringExtra("service_category_id");
        fragmentManager = getSupportFragmentManager();
        subscribePresenter = new SubscribePresenter(this, this);
        setActivityTitle("服务详情");
        setBackVisibily(true);
        // The request starts only after fragmentManager is set, because the success callback needs
        // it to add the fragment.
        subscribePresenter.shopSubscribe(true, shop_id, service_id, service_category_id);
    }

    @Override
    public void onSubscribeSuccess(SubscribeEntity subscribeEntity) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add rather than replace means a second success callback would stack another detail
        // fragment over the first in the same frame.
        transaction.add(R.id.mainFrameLayout, new SubscribeDetailFragment(subscribeEntity));
        transaction.commit();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_carwash_servicedetail;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onSubscribeFailure(String err) {
        showToast(err);
    }
}
