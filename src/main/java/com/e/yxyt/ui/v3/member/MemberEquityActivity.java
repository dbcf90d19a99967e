/*
 * Member equity screen. init hides the integral detail row, registers the click handlers and asks
 * the presenter for member data. The presenter answers through getMemberEquityData, which fills
 * the privilege banner, avatar, level icon, name and points and stores the web url. A click on the
 * detail row opens WebViewActivity with that url. A click on the integral detail link opens
 * IntegralDetailedActivity.
 */
package com.e.yxyt.ui.v3.member;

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
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.vipdetailed.IntegralDetailedActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;
import com.e.yxyt.widget.EquityItemView;
import com.ms.banner.Banner;

/**
 * 会员权益/Vip页面
 */
public class MemberEquityActivity extends BaseTitleActivity<MemberEquityPresenter> implements View.OnClickListener ,
        MemberEquityView{

    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.memberEquityHrad)
    EaseImageView memberEquityHrad;
    @BindView(R.id.memberEquityName)
    CustomTextView memberEquityName;
    @BindView(R.id.memberEquityLvBg)
    ImageView memberEquityLvBg;
    @BindView(R.id.memberEquityIntegral)
    TextView memberEquityIntegral;
    @BindView(R.id.memberEquityIntegralDetal)
    LinearLayout memberEquityIntegralDetal;
    @BindView(R.id.memberEquityPage)
    Banner mallGoodsBanner;
    @BindView(R.id.integralDetailedLayout)
    RelativeLayout integralDetailedLayout;
    /**
     * Link taken from the last loaded data; it stays null until getMemberEquityData has run.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("会员权益");
        setBackVisibily(true);
    }

    @Override
    protected void init() {
        super.init();
        integralDetailedLayout.setOnClickListener(this);
        memberEquityIntegralDetal.setOnClickListener(this);
        // The row starts hidden, and nothing in this class makes it visible again.
        integralDetailedLayout.setVisibility(View.GONE);
        // Listeners are registered before the request goes out; the response arrives later through
        // getMemberEquityData.
        mPresenter.getMemberEquityInfo();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {
        // Both branches share one intent and each sets its own target class; an id that matches
        // neither case starts nothing.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.integralDetailedLayout:
                intent.putExtra("url", url);
                intent.setClass(MemberEquityActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.memberEquityIntegralDetal:
                intent.setClass(MemberEquityActivity.this, IntegralDetailedActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public MemberEquityPresenter getPresenter() {
        // Builds the presenter this screen talks to, bound to this activity.
        return new MemberEquityPresenter(MemberEquityActivity.this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_member_equity;
    }

    @Override
    public void getMemberEquityData(EquityViewEntity data) {
        // The offscreen page limit equals the number of privileges, so every page stays created.
        // The banner opens on the page given by level_index and does not autoplay. data and its
        // privileges list must be non-null, or this chain throws.
        mallGoodsBanner.setAutoPlay(false)
                .setOffscreenPageLimit(data.getPrivileges().size())
                .setPages(data.getPrivileges(), new EquityItemView())
                .setCurrentPage(data.getLevel_index())
                .setBannerStyle(0)
                .start();
        Glide.with(this).load(data.getAvatar()).into(memberEquityHrad);
        Glide.with(this).load(data.getLevel_icon()).into(memberEquityLvBg);
        memberEquityName.setText(data.getName());
        memberEquityIntegral.setText(data.getPoint());
        // Stored for the WebViewActivity branch of onClick.
        url = data.getUrl();
    }

    @Override
    public void error(String msg) {

    }
}
