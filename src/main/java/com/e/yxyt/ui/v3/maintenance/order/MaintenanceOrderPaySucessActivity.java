/*
 * Shows the payment-success screen for a maintenance order. init sets the title and posts an
 * EventNoticSuccessNoMsg carrying 200 on the event bus. The back button returns to MainActivity
 * with a showIsPopup extra of 104 and closes the other tracked activities.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import android.content.Intent;

import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.AppManager;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.utils.EventBusUtils;

public class MaintenanceOrderPaySucessActivity extends BaseTitleActivity {

    @Override
    protected void init() {
        super.init();
        setTitle("支付成功");
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
    }

    @Override
    protected void setListener() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_maintenance_paysucecss;
    }


    @OnClick(R.id.rtv_btn_back)
    public void onViewClicked() {
        // MainActivity is started first so that an instance exists to be kept when the next line
        // finishes every other activity.
        startActivity(new Intent(this,MainActivity.class).putExtra("showIsPopup",104));
        AppManager.getAppManager().finishAllActivityExceptActivity(MainActivity.class);
    }
}
