/*
 * Shows the settings screen, linking its rows to About, profile, phone-change and logout flows,
 * and drives a consumption-verification switch from server state. Every tap goes through onClick,
 * where the profile, verification and phone-change rows first check login with is_default and send
 * the user to login otherwise. Toggling verification sends a request through SettingPresenter. On
 * a 200 code the member info is fetched again, and its payment_verification field then sets the
 * switch while its is_default replaces the stored one. Logout runs through LoginOutPresenter, and
 * its success callback wipes stored credentials, posts an event and returns to MainActivity.
 */
package com.e.yxyt.ui.v3.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.config.EntityManager;
import com.e.yxyt.even.LoginOutEvent;
import com.e.yxyt.ui.loginout.LoginOutPresenter;
import com.e.yxyt.ui.loginout.LoginOutView;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.v3.about.AboutActivity;
import com.e.yxyt.ui.v3.newmine.MineUserInfo;
import com.e.yxyt.ui.v3.setting.info.MyInfoActivity;
import com.e.yxyt.ui.v3.vipchangephone.VipChangePhoneActivity;
import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomDialog;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseSwitchButton;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener, SettingView, LoginOutView {

    private SettingPresenter presenter;
    /**
     * Kept as a field so the button lambda can dismiss it, and so the next showResetSuDialog call
     * can dismiss it before building a replacement.
     */
    private AuthLockDialog cancelDialog;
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
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.myMsgLayout)
    RelativeLayout myMsgLayout;
    @BindView(R.id.vipChangePhoneLay)
    RelativeLayout vipChangePhoneLay;
    @BindView(R.id.mineServiceSwitchBtn)
    EaseSwitchButton mineServiceSwitchBtn;
    @BindView(R.id.verificationLay)
    RelativeLayout verificationLay;
    @BindView(R.id.goto_yxyt)
    RelativeLayout goto_yxyt;
    @BindView(R.id.costCloseCarLay)
    RelativeLayout costCloseCarLay;
    /**
     * Verification state from the launching intent, where 1 means on and a missing extra reads as
     * 0, which is off.
     */
    private int paymentVerification;
    /**
     * Passed to EntityManager.isLogin on every guarded tap. It starts from the intent (default 1)
     * and is overwritten by each member-info response.
     */
    private int is_default;
    private LoginOutPresenter outPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("设置");
        setBackVisibily(true);
        // initView dereferences the bound view fields, so it must run after super.onCreate.
        initView();
    }

    private void initView() {
        costCloseCar .setOnClickListener(this);
        verificationLay.setOnClickListener(this);
        vipChangePhoneLay.setOnClickListener(this);
        myMsgLayout.setOnClickListener(this);
        goto_yxyt.setOnClickListener(this);
        // This activity serves as both the SettingView and the LoginOutView, so both presenters
        // call back into the methods below.
        presenter = new SettingPresenter(this, this);
        outPresenter = new LoginOutPresenter(this,this);
        paymentVerification = getIntent().getIntExtra("paymentVerification", 0);
        is_default = getIntent().getIntExtra("is_default", 1);
        onInitSwitchBtn(paymentVerification);
    }

    private void onInitSwitchBtn(int paymentVerification) {
        if (paymentVerification == 1) {
            mineServiceSwitchBtn.openSwitch();
        } else {
            mineServiceSwitchBtn.closeSwitch();
        }
        // The logout row is shown only while logged in, so its tap handler is reachable only in
        // that state.
        if (!EntityManager.isLogin(this,is_default)){
            costCloseCarLay.setVisibility(View.GONE);
        }else {
            costCloseCarLay.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {

        // One Intent is created up front, and each navigation case only sets its target class.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.costCloseCar:

                showLogOut();
                break;
            case R.id.goto_yxyt://关于
                intent.setClass(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.myMsgLayout:
                // Profile, verification and phone-change return early to the login screen when not
                // logged in, while About and logout skip this check.
                if (!EntityManager.isLogin(this,is_default)){
                    EntityManager.gotoLogin(this);
                    return;
                }
                intent.setClass(this, MyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.verificationLay:
                if (!EntityManager.isLogin(this,is_default)){
                    EntityManager.gotoLogin(this);
                    return;
                }
                /**
                 * 消费验证
                 */
                if (mineServiceSwitchBtn.isSwitchOpen()) {
                    showResetSuDialog();
                } else {
                    presenter.openOrCloseMessage(1);
                }
                break;
            case R.id.vipChangePhoneLay:
                if (!EntityManager.isLogin(this,is_default)){
                    EntityManager.gotoLogin(this);
                    return;
                }

                intent.setClass(this, VipChangePhoneActivity.class);
                startActivity(intent);
                break;


        }

    }

    @Override
    public void successOpenOrCloseMessage(int status) {
        // Any other code, including the 0 that optInt gives for a missing field, leaves the switch
        // unchanged. Example: the switch is off and the row is tapped, so openOrCloseMessage(1)
        // runs; the server returns 200, getMineUserInfo runs, and payment_verification 1 opens the
        // switch.
        if (status == 200) {
            presenter.getMineUserInfo();
        }

    }

    @Override
    public void failureOpenOrCloseMessage(String response) {

    }

    @Override
    public void getMyUserInfoData(MineUserInfo userInfoBean) {
        // Same mapping as onInitSwitchBtn: 1 opens the switch and any other value closes it.
        if (userInfoBean.getPayment_verification() == 1) {
            mineServiceSwitchBtn.openSwitch();
        } else {
            mineServiceSwitchBtn.closeSwitch();
        }
        is_default = userInfoBean.getIs_default();

    }

    private void showResetSuDialog() {
        try {
            // Dismisses any earlier dialog first. On the first call none exists yet, and the
            // exception this raises is caught and printed.
            cancelDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, (view) -> {
            switch (view.getId()) {
                case R.id.authCancel:
                    cancelDialog.dismiss();
                    break;
                // Only confirmation sends the disable request (0); cancel just closes the dialog.
                case R.id.authOk:
                    presenter.openOrCloseMessage(0);
                    cancelDialog.dismiss();
                    break;
                default:
                    break;
            }
        });
        cancelDialog.show();
        cancelDialog
                .setTitle("关闭按钮后")
                .setMsg("门店消费将不再发送短信验证码")
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_message)
                .setOkBkg("确认")
                .setNoBkg("取消");

    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void error(String response) {

    }

    @Override
    public void loginOutSucceed(String s) {
        // Stored info and token are blanked, the shared store is cleared and the in-memory tokens
        // are reset, all before the logout event is posted.
        SharedUtils.putString(this, "info", "");
        AppController.authToken = "";
        AppController.getInstance().setHeadAuthToken("");
        SharedUtils.putString(this, "token", "");
        SharedUtils.sharedClear(this);
        //发送事件
        EventBus.getDefault().post(new LoginOutEvent(s));

        AppConfig.PHONE = "";
        AppConfig.NAME = "";
        // Deletes the JPush alias so push targeting no longer follows this account.
        JPushInterface.deleteAlias(this, AppConfig.sequence);
        Intent intent = new Intent();
        intent.putExtra("showIsPopup", 104);
        intent.setClass(this, MainActivity.class);
        // Starting MainActivity and then finishing removes this screen from the back stack after
        // logout.
        startActivity(intent);
        finish();
    }

    @Override
    public void loginOutFailed(String s) {

    }
    /**
     * Asks for confirmation before logging out. Only the positive button calls outMe, whose result
     * comes back in loginOutSucceed or loginOutFailed.
     */
    private void showLogOut() {

        String positive = getString(R.string.pickerview_submit);
        String negative = getString(R.string.pickerview_cancel);
        CustomDialog.showIOSDialog(this
                , "提示"
                , "是否退出登录！"
                , negative
                , positive, (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            outPresenter.outMe();
                            dialog.dismiss();
                            break;

                    }
                });
    }

}
