/*
 * Profile screen that fills a card with avatar, name, phone, balance, points level and a payment
 * verification switch, using data handed over by MinePresenter. setLayoutResourceID names the
 * layout, and init(View) is the entry point: it registers with EventBus, looks up the views that
 * have no @BindView, wires click listeners and creates the presenter. Results come back through
 * the MineView callbacks, and onUserSuccess passes them to initUser, which chooses a logged-out or
 * logged-in look. A switch change that the server answers with code 200 calls getUserInfo again,
 * so the switch is redrawn from fresh data. onDestroy undoes the EventBus registration made in
 * initView.
 */
package com.e.yxyt.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.ui.card.CarCommonEntity;
import com.e.yxyt.ui.login.PointWalletEntity;
import com.e.yxyt.ui.login.UserEntity;
import com.e.yxyt.ui.login.UserWalletEntity;
import com.e.yxyt.ui.login.WechatInfoEntity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.EaseImageView;
import com.e.yxyt.widget.EaseSwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class MineFragment extends BaseFragment implements View.OnClickListener, MineView {

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.phoneText)
    TextView phoneText;
    @BindView(R.id.gotoIntegralText)
    TextView gotoIntegralText;
    @BindView(R.id.leftSeekBar)
    ImageView leftSeekBar;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.vipRank)
    TextView vipRank;
    @BindView(R.id.pointLevelText)
    TextView pointLevelText;
    @BindView(R.id.nextPointLevelText)
    TextView nextPointLevelText;
    @BindView(R.id.goto_yxyt)
    RelativeLayout goto_yxyt;
    @BindView(R.id.rightSeekBar)
    ImageView rightSeekBar;
    @BindView(R.id.rechargeBtn)
    Button rechargeBtn;
    @BindView(R.id.gotoCar)
    RelativeLayout gotoCar;
    @BindView(R.id.gotoMall)
    RelativeLayout gotoMall;
    @BindView(R.id.gotoInviteNewUser)
    RelativeLayout gotoInviteNewUser;
    @BindView(R.id.bindPhoneEdit)
    TextView bindPhoneEdit;
    @BindView(R.id.equityBtn)
    TextView equityBtn;
    @BindView(R.id.rechargeDetailed)
    LinearLayout rechargeDetailed;
    @BindView(R.id.gotoCarService)
    RelativeLayout gotoCarService;
    @BindView(R.id.verificationLay)
    RelativeLayout verificationLay;
    @BindView(R.id.mineServiceSwitchBtn)
    EaseSwitchButton mineServiceSwitchBtn;

    private TextView layout_title;
    private Button mineGoLogin;
    private EaseImageView heardImg;
    /**
     * Set in onAttach and used for resources, Glide, the presenter and the dialog, so initView
     * must not run before the fragment is attached.
     */
    private Context context;
    private CardView infoCardView;
    private LinearLayout layoutInfo;
    private ProgressBar vipProgress;

    private MinePresenter presenter;
    private Resources resources;

    private SeekBar vipSeekBar;
    /**
     * Stays null until showResetSuDialog first runs. Each call replaces it with a new dialog.
     */
    private AuthLockDialog cancelDialog;

    public MineFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(View view) {
        initView(view);
    }


    @SuppressLint("SetTextI18n")
    private void initView(View view) {
        // Registration must stay paired with the unregister in onDestroy. onDataSynEvent only
        // receives events while this fragment is registered.
        EventBusUtils.register(this);
        resources = context.getResources();

        layout_title = view.findViewById(R.id.layout_title);
        layout_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        layout_title.setText(R.string.mine_c);

        heardImg = view.findViewById(R.id.heardImg);
        infoCardView = view.findViewById(R.id.infoCardView);
        mineGoLogin = view.findViewById(R.id.mineGoLogin);

        mineGoLogin.setOnClickListener(this);
        heardImg.setOnClickListener(this);
        goto_yxyt.setOnClickListener(this);
        rechargeBtn.setOnClickListener(this);
        gotoIntegralText.setOnClickListener(this);
        bindPhoneEdit.setOnClickListener(this);
        equityBtn.setOnClickListener(this);
        rechargeDetailed.setOnClickListener(this);
        gotoCarService.setOnClickListener(this);
        gotoCar.setOnClickListener(this);
        gotoMall.setOnClickListener(this);
        gotoInviteNewUser.setOnClickListener(this);

        layoutInfo = view.findViewById(R.id.layoutInfo);
        vipProgress = view.findViewById(R.id.vipProgress);
        vipSeekBar = view.findViewById(R.id.vipSeekBar);


        // 进度条只做展示，拦截触摸
        vipSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch keeps the thumb from moving, so the bar only shows the
                // values initUser sets.
                return true;
            }
        });

        // The presenter keeps this fragment as its MineView, and all of its network results come
        // back through the callbacks below.
        presenter = new MinePresenter(context, MineFragment.this);
        verificationLay.setOnClickListener(this);
    }

    /**
     * A payment_verification value of 1 opens the switch; any other value, such as 0, closes it.
     */
    private void onInitSwitchBtn(UserEntity entity) {
        if (entity.getPayment_verification() == 1) {
            mineServiceSwitchBtn.openSwitch();
        } else {
            mineServiceSwitchBtn.closeSwitch();
        }
    }
    /**
     * Logged-out look: zero balance and points, the login button in place of the info block, a
     * default avatar that cannot be clicked, and a hidden recharge button.
     */
    private void getInfoEntityNULL() {
        priceText.setText("0");
        gotoIntegralText.setText("当前积分 " + 0);
        mineGoLogin.setVisibility(View.VISIBLE);
        layoutInfo.setVisibility(View.GONE);
        heardImg.setEnabled(false);
        Glide.with(context).load(R.drawable.ic_personal_head).into(heardImg);
        vipRank.setText("");
        leftSeekBar.setVisibility(View.VISIBLE);
        vipProgress.setProgress(0);
        vipSeekBar.setVisibility(View.GONE);
        rightSeekBar.setVisibility(View.GONE);
        pointLevelText.setText("0");
        nextPointLevelText.setText("");

        rechargeBtn.setVisibility(View.GONE);
        rechargeBtn.setTextColor(resources.getColor(R.color.title_phone));
        rechargeBtn.setBackground(resources.getDrawable(R.drawable.login_button_grant));
    }

    /**
     * A null wechatInfo alone selects the logged-out look. Once logged in, userInfo, userWallet
     * and pointWallet are read without null checks, and any exception is only printed, so the
     * views may stay half updated.
     */
    private void initUser(WechatInfoEntity wechatInfo, UserEntity userInfo, UserWalletEntity userWallet, PointWalletEntity pointWallet) {
        try {
            if (wechatInfo == null) {//未登录
                getInfoEntityNULL();
            } else {//已登录
                rechargeBtn.setVisibility(View.VISIBLE);
                rechargeBtn.setTextColor(resources.getColor(R.color.white));
                rechargeBtn.setBackground(resources.getDrawable(R.drawable.login_button_selector));
                mineGoLogin.setVisibility(View.GONE);
                layoutInfo.setVisibility(View.VISIBLE);
                heardImg.setEnabled(true);
                Glide.with(context).load(userInfo.getAvatar()).into(heardImg);
                // For an empty or null avatar URL, a second load of the default image replaces the
                // request just made on the same view.
                if (TextUtils.isEmpty(userInfo.getAvatar()) || userInfo.getAvatar() == null) {
                    Glide.with(context).load(R.drawable.ic_personal_head).into(heardImg);
                }
                nameText.setText(userInfo.getName());
                phoneText.setText("" + userInfo.getMobile());
                long balance = 0;
                // Both wallet amounts are added before conversion; for example, 1000 + 250 passes
                // 1250 to Utils.changeFenToYuan.
                balance = userWallet.getRecharge_amount() + userWallet.getRecharge_present_amount();
                priceText.setText(Utils.changeFenToYuan(balance));

                // Both branches write the same text.
                if (pointWallet.getRecharge_point() == 0) {
                    gotoIntegralText.setText("当前积分 " + pointWallet.getRecharge_point() + "（点击查看）");
                } else {
                    gotoIntegralText.setText("当前积分 " + pointWallet.getRecharge_point() + "（点击查看）");
                }
                // With no current level the method returns here. The progress bars are then left
                // as they were; the switch (onInitSwitchBtn) is still set.
                if (pointWallet.getPoint_level() == null) {
                    vipRank.setText(getString(R.string.ordinary_vip));
                    leftSeekBar.setVisibility(View.VISIBLE);
                    vipSeekBar.setVisibility(View.GONE);
                    onInitSwitchBtn(userInfo);
                    return;
                }
                pointLevelText.setText("" + pointWallet.getPoint_level().getRequire_point());
                vipRank.setText(pointWallet.getPoint_level().getTitle());

                leftSeekBar.setVisibility(View.GONE);
                vipSeekBar.setVisibility(View.VISIBLE);
                // No next level: the bar is scaled to the current level's require_point. For
                // example, with require_point 5000 and 3000 points, both bars show 3000 of 5000,
                // and the texts read "0" and "5000".
                if (pointWallet.getNext_point_level() == null) {
                    pointLevelText.setText("0");
                    nextPointLevelText.setText("" + pointWallet.getPoint_level().getRequire_point());

                    vipSeekBar.setVisibility(View.GONE);
                    rightSeekBar.setVisibility(View.VISIBLE);
                    vipProgress.setMax(pointWallet.getPoint_level().getRequire_point());
                    vipSeekBar.setMax(pointWallet.getPoint_level().getRequire_point());
                    vipSeekBar.setProgress(pointWallet.getRecharge_point());
                    vipProgress.setProgress(pointWallet.getRecharge_point());
                } else {
                    pointLevelText.setText("" + pointWallet.getPoint_level().getRequire_point());
                    nextPointLevelText.setText("" + pointWallet.getNext_point_level().getRequire_point());
                    // Compares the point count with the next level's requirement as strings, so
                    // 2000 against 2000 matches. The seek bar is then hidden, and the right marker
                    // shows only when that requirement is above 0.
                    if (String.valueOf(pointWallet.getRecharge_point()).equals(String.valueOf
                            (pointWallet.getNext_point_level().getRequire_point()))) {//判断进度条结束动画
                        vipSeekBar.setVisibility(View.GONE);
                        rightSeekBar.setVisibility(View.GONE);

                        if (pointWallet.getNext_point_level().getRequire_point() > 0) {
                            rightSeekBar.setVisibility(View.VISIBLE);
                        }
                    }

                    // With a next level, the scale is its require_point. For example, a next level
                    // of 2000 with 1500 points fills three quarters of both bars.
                    vipProgress.setMax(pointWallet.getNext_point_level().getRequire_point());
                    vipSeekBar.setMax(pointWallet.getNext_point_level().getRequire_point());
                    vipSeekBar.setProgress(pointWallet.getRecharge_point());
                    vipProgress.setProgress(pointWallet.getRecharge_point());
                }

                // Zero points overrides the bar choice above: the left marker shows again and the
                // seek bar is hidden, whatever branch ran.
                if (pointWallet.getRecharge_point() == 0) {
                    leftSeekBar.setVisibility(View.VISIBLE);
                    vipSeekBar.setVisibility(View.GONE);
                    vipProgress.setProgress(pointWallet.getRecharge_point());
                }

                onInitSwitchBtn(userInfo);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddEvent msg) {

    }

    @Override
    public void onUserSuccess(int requestCode, UserEntity userEntity, WechatInfoEntity wechatInfoEntity,
                              UserWalletEntity userWalletEntity, PointWalletEntity pointWalletEntity) {
        // Passes the four parsed entities through unchanged; requestCode is not used.
        initUser(wechatInfoEntity, userEntity, userWalletEntity, pointWalletEntity);
    }


    @Override
    public void onUserFailure(int requestCode, String response) {

    }

    @Override
    public void failureCommons(String response) {

    }

    @Override
    public void successCommons(CarCommonEntity data) {

    }

    @Override
    public void successOpenOrCloseMessage(int code) {
        // Only a body "code" of 200 refreshes the user info. The switch then follows the server
        // value through onInitSwitchBtn.
        if (code == 200) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void failureOpenOrCloseMessage(String response) {

    }

    /**
     * On the first call cancelDialog is null, so dismiss throws, and the catch lets the method go
     * on. Confirming sends openOrCloseMessage(0) and closes the dialog; cancelling only closes it.
     */
    private void showResetSuDialog() {
        try {
            cancelDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }


        cancelDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.authOk:
                        presenter.openOrCloseMessage(0);
                        cancelDialog.dismiss();
                        break;
                    case R.id.authCancel:
                        cancelDialog.dismiss();
                        break;
                }
            }
        });
        cancelDialog.show();
        cancelDialog.setTitle("关闭按钮后")
                .setMsg("门店消费将不再发送短信验证码")
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_message)
                .setOkBkg("确认")
                .setNoBkg("取消");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses EventBus directly to undo the registration that initView made through
        // EventBusUtils.register.
        EventBus.getDefault().unregister(this);
    }
}
