/*
 * Sets the screen title to 汽车服务 and hosts one AutoServiceV3Fragment in mainFrameLayout, built from
 * the city and city code held in AppController at creation time. Any activity result that reaches
 * this screen is passed on as its own result, so the caller that started it sees the outcome once
 * it finishes.
 */
package com.e.yxyt.ui.v3.autoservice;

import android.content.Intent;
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
import com.e.yxyt.config.AppController;
import com.e.yxyt.widget.CustomTextView;

// 汽车服务
public class AutoServiceV3Activity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.mainFrameLayout)
    FrameLayout mainFrameLayout;
    private FragmentManager fragmentManager;
    private AutoServiceV3Fragment fragmentNow;
    private AutoServiceV3Fragment v3Fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("汽车服务");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        // The city values are read once, here; a later change in AppController does not reach this
        // fragment.
        v3Fragment = AutoServiceV3Fragment.getInstance(true, true, AppController.select_city, AppController.select_cityCode);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.mainFrameLayout, v3Fragment);
        transaction.commit();
        // fragmentNow and v3Fragment refer to the same instance.
        fragmentNow = v3Fragment;

    }

    @Override
    public int getLayout() {
        return R.layout.activity_auto_service_v3;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call sends the results of requests started from a fragment on to that fragment
        // before the result is forwarded below.
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so the last result received before the screen finishes
        // is the one returned.
        setResult(resultCode, data);

    }
}
