/*
 * Pay-password screen. onCreate sets the title to 支付密码, shows the back button and calls initView,
 * and getLayout names activity_pay_setting_modify as the layout. The title-bar views and the two
 * paySettingModify text views are bound through PaySettingModifyActivity_ViewBinding, which
 * requires each of their ids.
 */
package com.e.yxyt.ui.paysetting.modify;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;

/**
 * 修改支付密码
 */
public class PaySettingModifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("支付密码");
        setBackVisibily(true);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {

    }

//------------------------------------布局------------------------------------------------

    @Override
    public int getLayout() {
        // Every @BindView id below must exist in this layout, because the binding throws when one
        // is missing.
        return R.layout.activity_pay_setting_modify;
    }


    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.paySettingModifyText)
    TextView paySettingModifyText;
    @BindView(R.id.paySettingModifyMsg)
    TextView paySettingModifyMsg;
}
