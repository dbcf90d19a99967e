/*
 * Lets the user grant a friend access to a Bluetooth lock by phone number. The lock's MAC, name
 * and location arrive as intent extras. The typed number is checked for emptiness, format and
 * network, then confirmed in a dialog. Confirming hands MAC and phone to AuthLockPresenter, which
 * answers through the AuthLockView callbacks. A link instead opens the lock's authorization list
 * and closes this screen.
 */
package com.e.yxyt.ui.authlock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.managelock.AuthLockListActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;

/**
 * 授权锁
 */
public class AuthLockActivity extends BaseActivity implements View.OnClickListener, AuthLockView {

    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.authPhone)
    EditText authPhone;
    @BindView(R.id.authOk)
    Button authOk;
    @BindView(R.id.gotoMyAuthList)
    TextView gotoMyAuthList;
    @BindView(R.id.lockName)
    CustomTextView lockName;
    @BindView(R.id.lockNameLocation)
    TextView lockNameLocation;

    private AuthLockPresenter authLockPresenter;
    private String bltAuthMac, bltlockName, bltlockNameLocation;
    private AuthLockDialog authLockDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getString(R.string.authorize_my_frend));
        setBackVisibily(true);
        initView();
    }


    /**
     * The presenter gets this activity both as context and as the callback target. A missing extra
     * stays null and is passed on unchanged, including to the grant request.
     */
    private void initView() {
        authOk.setOnClickListener(this);
        authLockPresenter = new AuthLockPresenter(this, this);
        bltAuthMac = getIntent().getStringExtra("bltAuthMac");
        bltlockName = getIntent().getStringExtra("bltlockName");
        bltlockNameLocation = getIntent().getStringExtra("bltlockNameLocation");
        lockNameLocation.setText(bltlockNameLocation);
        lockName.setText(bltlockName);
        gotoMyAuthList.setOnClickListener(this);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_auth_lock;
    }

    @Override
    public void onClick(View v) {
        // Both clickable views share this listener and are told apart by id.
        switch (v.getId()) {
            case R.id.authOk:
                // Trimming makes input of only spaces count as empty.
                String phone = authPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.activity_no_phone));
                    return;
                }
                // The format check runs after the empty check, so each case gets its own message.
                if (!Utils.checkPhone(phone)) {
                    showToast(getString(R.string.activity_check_phone));
                    return;
                }
                // Offline, only a toast appears. The grant request is sent only from the dialog's
                // confirm button.
                if (Utils.isNetworkConnected(this))
                    show(phone);
                else
                    showToast(getString(R.string.judeg_networking_msg));
                break;
            case R.id.gotoMyAuthList:
                // 跳转授权列表
                Intent intent = new Intent();
                intent.setClass(this, AuthLockListActivity.class);
                intent.putExtra("bltlockName", bltlockName);
                intent.putExtra("bltlockNameLocation", bltlockNameLocation);
                // The MAC arrives here as bltAuthMac but is forwarded under the key bltlockMac.
                intent.putExtra("bltlockMac", bltAuthMac);     //锁的蓝牙mac地址
                startActivity(intent);
                // Finishing here means pressing back from the list does not return to this screen.
                finish();
                break;
        }

    }


    /**
     * The phone is final so the anonymous dialog listener can capture the already validated
     * number. The dialog's confirm id equals the activity's button id, but its clicks reach only
     * this listener.
     */
    private void show(final String phone) {
        authLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        authLockDialog.dismiss();
                        break;
                    case R.id.authOk:
                        // The request runs asynchronously; the dialog closes at once, without
                        // waiting for the result.
                        authLockPresenter.authLock(bltAuthMac, phone);
                        authLockDialog.dismiss();
                        break;
                }
            }
        });
        authLockDialog.show();
        // Title, message and background are applied only after show().
        authLockDialog.setTitle(getString(R.string.add_auth_title)).setMsg(getString(R.string.add_auth_msg)).setAuthBkg(R.drawable.ic_pop_accredit_01);
    }

    @Override
    public void onAuthSuccess(String result) {
        // On success a toast is shown and the screen closes; the response text is not used.
        showToast(getString(R.string.grant_lock_ok));
        finish();
    }

    @Override
    public void onAuthFailure(Exception exception) {

    }

}
