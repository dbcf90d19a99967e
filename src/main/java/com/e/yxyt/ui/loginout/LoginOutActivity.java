/*
 * Deprecated screen that shows the signed-in user's name, phone and avatar and has a log-out
 * button. On create it makes a LoginOutPresenter with itself as the view and requests the profile.
 * The button calls outMe. On success the screen blanks the stored token and info, clears all
 * shared preferences, posts a LoginOutEvent and returns to the main screen. On failure nothing
 * happens and the screen stays as it is.
 */
package com.e.yxyt.ui.loginout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.LoginOutEvent;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.v3.newmine.MineUserInfo;
import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class LoginOutActivity extends BaseActivity implements View.OnClickListener, LoginOutView {

    /**
     * Left package-visible so LoginOutActivity_ViewBinding can assign these views directly.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.outMyHeart)
    EaseImageView outMyHeart;
    @BindView(R.id.outMyName)
    CustomTextView outMyName;
    @BindView(R.id.outMyPhone)
    TextView outMyPhone;
    @BindView(R.id.outMyAppBtn)
    Button outMyAppBtn;

    private LoginOutPresenter outPresenter;


    @Override
    public int getLayout() {
        return R.layout.activity_loginout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setActivityTitle(getString(R.string.out_login));
        setBackVisibily(true);
        outPresenter = new LoginOutPresenter(this, this);
        outMyAppBtn.setOnClickListener(this);
        outPresenter.getMineUserInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.outMyAppBtn:
                outPresenter.outMe();
                break;
            default:
                break;

        }
    }

    @Override
    public void loginOutSucceed(String json) {
        // The token is reset in memory, in the request header and in preferences, so the static
        // authToken read by later requests is empty from here on.
        SharedUtils.putString(this, "info", "");
        AppController.authToken = "";
        AppController.getInstance().setHeadAuthToken("");
        SharedUtils.putString(this, "token", "");
        SharedUtils.sharedClear(this);

        // Subscribers receive the raw server response body from the logout call.
        EventBus.getDefault().post(new LoginOutEvent(json));

        Intent logoutIntent = new Intent();
        logoutIntent.setClass(LoginOutActivity.this, MainActivity.class);
        startActivity(logoutIntent);
        LoginOutActivity.this.finish();

    }

    @Override
    public void loginOutFailed(String json) {

    }

    @Override
    public void getMyUserInfoData(MineUserInfo mineUserInfo) {
        outMyName.setText(mineUserInfo.getName());
        outMyPhone.setText(mineUserInfo.getMobile());
        // Glide ties the avatar load to this activity, so the request is cancelled when the
        // activity is destroyed.
        Glide.with(this).load(mineUserInfo.getAvatar()).into(outMyHeart);
    }
}
