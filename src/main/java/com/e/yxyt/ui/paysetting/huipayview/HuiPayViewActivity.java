/*
 * Shows the user's 汇付 payment-collection status and links to its setup and description pages.
 * onCreate sets the title bar and calls initView, which creates a HuiPayViewPresenter with this
 * activity as both Context and HuiPayViewView, starts the info request and attaches click
 * listeners. When the presenter reports success, getToPayInfoOK fills in the avatar, nickname,
 * mobile and status text, stores the description URL and picks which status widget to show.
 * onClick later reads that stored URL to open the description page.
 */
package com.e.yxyt.ui.paysetting.huipayview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.paysetting.huipay.HuiPayActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

/**
 * 汇付收款view
 */
public class HuiPayViewActivity extends BaseActivity implements HuiPayViewView, View.OnClickListener {


    private HuiPayViewPresenter viewPresenter;
    /**
     * Null until getToPayInfoOK runs, and onClick checks it with TextUtils.isEmpty, so tapping the
     * description row before a successful response only shows a toast.
     */
    private String pay_to_describe_url;

    @BindView(R.id.huiPayViewImg)
    ImageView huiPayViewImg;
    @BindView(R.id.huiPayViewTxet)
    TextView huiPayViewTxet;
    @BindView(R.id.huiPayViewDiscImg)
    ImageView huiPayViewDiscImg;
    @BindView(R.id.huiPayViewDiscLay)
    LinearLayout huiPayViewDiscLay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("汇付支付");
        setBackVisibily(true);
        // initView calls setOnClickListener on @BindView fields, so those fields must already be
        // bound when it runs.
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        viewPresenter = new HuiPayViewPresenter(HuiPayViewActivity.this, this);
        // The result comes back through getToPayInfoOK or getToPayInfoNo. The listeners set below
        // do not wait for it: a tap on the text works at once, while a tap on the description row
        // depends on pay_to_describe_url.
        viewPresenter.getToPayInfo();
        huiPayViewDiscLay.setOnClickListener(this);
        huiPayViewTxet.setOnClickListener(this);
    }

    @Override
    public void getToPayInfoOK(HuiPayViewEntity huiPayViewEntity) {
        Glide.with(this).load(huiPayViewEntity.getUser_avatar()).into(newMineHeart);
        huiPayViewName.setText(huiPayViewEntity.getUser_nickname());
        huiPayViewPhone.setText(huiPayViewEntity.getUser_mobile());
        huiPayViewStat.setText(huiPayViewEntity.getPay_to_status_text());
        pay_to_describe_url = huiPayViewEntity.getPay_to_describe_url();
        // pay_to_status picks the widget: 1 shows huiPayViewImg with the open tag, 2 shows it with
        // the wait tag, and 0 shows the clickable huiPayViewTxet instead. Any other value leaves
        // both views as they were.
        if (huiPayViewEntity.getPay_to_status() == 1) {
            huiPayViewTxet.setVisibility(View.GONE);
            huiPayViewImg.setVisibility(View.VISIBLE);
            huiPayViewImg.setBackgroundResource(R.drawable.ic_w80h36_tag_open);
        } else if (huiPayViewEntity.getPay_to_status() == 0) {
            huiPayViewTxet.setVisibility(View.VISIBLE);
            huiPayViewImg.setVisibility(View.GONE);
        } else if (huiPayViewEntity.getPay_to_status() == 2) {
            huiPayViewTxet.setVisibility(View.GONE);
            huiPayViewImg.setVisibility(View.VISIBLE);
            huiPayViewImg.setBackgroundResource(R.drawable.ic_w80h36_tag_wait);
        }
    }

    @Override
    public void getToPayInfoNo(String result) {

    }

    @Override
    public void onClick(View view) {
        // One Intent is built up front and given a target only in the matching case, so an
        // unmatched view id starts nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.huiPayViewTxet:
                intent.setClass(HuiPayViewActivity.this, HuiPayActivity.class);
                startActivity(intent);
                break;
            case R.id.huiPayViewDiscLay:
                // isEmpty covers both null (no response yet) and an empty URL from the server, and
                // the early return skips starting WebViewActivity.
                if (TextUtils.isEmpty(pay_to_describe_url)) {
                    showToast("汇付支付说明地址错误！");
                    return;
                }
                intent.setClass(HuiPayViewActivity.this, WebViewActivity.class);
                // The page address travels under the "url" extra key, which has to match the key
                // the receiving activity reads.
                intent.putExtra("url", pay_to_describe_url);
                startActivity(intent);
                break;
        }
    }

//-------------------------------------布局-------------------------------------------------

    @Override
    public int getLayout() {
        // Every id in the @BindView fields must exist in this layout, because the binding class
        // requires each one.
        return R.layout.activity_hui_pay_view;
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
    @BindView(R.id.newMineHeart)
    EaseImageView newMineHeart;
    @BindView(R.id.huiPayViewName)
    TextView huiPayViewName;
    @BindView(R.id.huiPayViewPhone)
    TextView huiPayViewPhone;
    @BindView(R.id.huiPayPhoneLay)
    RelativeLayout huiPayPhoneLay;
    @BindView(R.id.huiPayViewStat)
    TextView huiPayViewStat;
}
