/*
 * Shows the real-name verification details screen. On creation it picks a header background from
 * the verify_status extra and asks AuthenticationPresenter to load the record. The presenter
 * answers through AuthenticationView with successAuth or failureAuth, and successAuth fills in the
 * name and ID number. Tapping authenticationHome opens RentCarActivity and closes this screen.
 */
package com.e.yxyt.ui.card.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.rentcar.RentCarActivity;
import com.e.yxyt.widget.CustomTextView;

/**
 * 实名认证详情
 */
public class AuthenticationActivity extends BaseActivity implements View.OnClickListener, AuthenticationView {

    @BindView(R.id.authenticationHome)
    TextView authenticationHome;
    @BindView(R.id.authenticationName)
    TextView authenticationName;
    @BindView(R.id.authenticationNum)
    TextView authenticationNum;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.infoCardView)
    CardView infoCardView;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.topAuthenticationBg)
    ImageView topAuthenticationBg;
    /**
     * Read once from the launching Intent; a missing extra defaults to 0.
     */
    private int verify_status;
    /**
     * Created in initView with this activity as both the Context and the view, so results come
     * back to successAuth and failureAuth.
     */
    private AuthenticationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("实名认证详情");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        verify_status = getIntent().getIntExtra("verify_status", 0);
        authenticationHome.setOnClickListener(this);
        // Only the value 2 selects the _02 header background; any other value, including the
        // default 0, selects _01.
        if (verify_status == 2) {
            topAuthenticationBg.setBackground(getResources().getDrawable(R.drawable.bg_top_authentication_02));
        } else {
            topAuthenticationBg.setBackground(getResources().getDrawable(R.drawable.bg_top_authentication_01));
        }
        presenter = new AuthenticationPresenter(this, this);
        // A new request is sent on every creation of the activity, and its result comes back
        // through the view callbacks.
        presenter.getAuthentication();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.authenticationHome:
                Intent home = new Intent();
                home.setClass(this, RentCarActivity.class);
                startActivity(home);
                // finish removes this screen from the back stack, so Back from RentCarActivity
                // does not return here.
                finish();
                break;
        }
    }

    @Override
    public void successAuth(AuthenticationEntity data) {
        authenticationName.setText(data.getName());
        authenticationNum.setText(data.getIdcard_no());
    }

    @Override
    public void failureAuth(String msg) {

    }
}
