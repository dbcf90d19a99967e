/*
 * Shows the profile of the user tied to the app's auth token and lets them go on to change their
 * phone number. On creation it builds a MyInfoPresenter with itself as both Context and
 * MyInfoView, and asks it to fetch the profile. The presenter later calls back getMyUserInfoData,
 * which fills the avatar, name and phone views, or calls error, which leaves the views as they
 * are. Tapping the phone row starts EditPhoneActivity.
 */
package com.e.yxyt.ui.v3.setting.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.editPhone.EditPhoneActivity;
import com.e.yxyt.ui.v3.newmine.MineUserInfo;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener, MyInfoView {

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

    @BindView(R.id.outMyHeart)
    EaseImageView outMyHeart;
    @BindView(R.id.authUsername)
    TextView authUsername;
    @BindView(R.id.authUserPhone)
    TextView authUserPhone;
    @BindView(R.id.authUserPhoneLay)
    RelativeLayout authUserPhoneLay;
    /**
     * Created in init, not at declaration, because it needs this activity as its Context and as
     * the view that receives its callbacks.
     */
    private MyInfoPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("个人信息");
        setBackVisibily(true);
        init();
    }

    /**
     * The order matters: init reads authUserPhoneLay, so the views must already be bound when it
     * runs, and the request goes out last because its reply writes into those same views.
     */
    private void init() {
        authUserPhoneLay.setOnClickListener(this);
        presenter = new MyInfoPresenter(this, this);
        // Starts the profile request. The result comes back later through getMyUserInfoData or
        // error, not as a return value.
        presenter.getMineUserInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_info;
    }

    /**
     * Only authUserPhoneLay registers this listener, so the switch has a single case and any other
     * id does nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.authUserPhoneLay:
                intent.setClass(this, EditPhoneActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void error(String errStr) {

    }

    @Override
    public void getMyUserInfoData(MineUserInfo info) {
        // Glide loads the avatar address from the reply into the round image view. Name and mobile
        // go into their text views as received.
        Glide.with(this).load(info.getAvatar()).into(outMyHeart);
        authUsername.setText(info.getName());
        authUserPhone.setText(info.getMobile());
    }

}
