/*
 * Shows the detail page for one service package and opens the payment screen for it. onCreate sets
 * the title, logs an analytics event and calls initView. initView reads the package id and extra
 * parameters from the launching intent and asks GoodsDetailPresenter to load the details. When the
 * presenter reports success, successDetailGoods fills the header views, stores the amount to pay
 * and refills the grid's list in place. Tapping the bottom bar packs the package id, that amount
 * and the extra parameters into JSON and starts PayCenterActivity with it.
 */
package com.e.yxyt.ui.goods;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomGridView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoodsDetailActivity extends BaseActivity implements GoodsDetailView, View.OnClickListener {
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.serviceDetailBg)
    ImageView serviceDetailBg;
    @BindView(R.id.serviceDetailName)
    TextView serviceDetailName;
    @BindView(R.id.serviceDetailTime)
    TextView serviceDetailTime;
    @BindView(R.id.serviceDetailPrice)
    TextView serviceDetailPrice;
    @BindView(R.id.serviceDetailNoPrice)
    TextView serviceDetailNoPrice;
    @BindView(R.id.serviceDetailMsg)
    TextView serviceDetailMsg;
    @BindView(R.id.serviceDetailGrid)
    CustomGridView serviceDetailGrid;
    @BindView(R.id.subBottomGotoBuy)
    TextView subBottomGotoBuy;
    @BindView(R.id.subBottomGotoBuyPrice)
    TextView subBottomGotoBuyPrice;
    @BindView(R.id.subBottomLayout)
    RelativeLayout subBottomLayout;
    @BindView(R.id.netGoodsDetails)
    NestedScrollView netGoodsDetails;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.serviceDetailMsgLay)
    LinearLayout serviceDetailMsgLay;
    @BindView(R.id.serviceDetailQualification)
    TextView serviceDetailQualification;

    private AuthLockDialog applyDialog;

    private boolean IS_WX_PUY;
    private String title;
    private String service_package_id;  //服务包的id
    /**
     * This is set only from the loaded details. If the bottom bar is tapped before
     * successDetailGoods runs, onClick sends 0.
     */
    private int should_payment;         //应支付价格
    private GoodsDetailPresenter detailPresenter;
    /**
     * The grid adapter holds this same list object, so the list is cleared and refilled, never
     * replaced.
     */
    private List<GoodsDetailEntity.ServicesBean> servicesBeanList = new ArrayList<>();
    private GoodsDetailAdapter detailAdapter;
    private IWXAPI api;
    /**
     * initView overwrites this empty default with the intent extra. getStringExtra returns null
     * when the launcher did not supply one.
     */
    private String extParams = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        // TextUtils.isEmpty covers both a missing and an empty title extra; either one falls back
        // to the fixed default title.
        if (TextUtils.isEmpty(title)) {
            setActivityTitle("服务简介");
        } else {
            setActivityTitle(title);
        }
        MobclickAgent.onEvent(this, "pageview_Giftpackage", "礼包详情页");
        setBackVisibily(true);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_goodsdetails;
    }


    @Override
    public void onResume() {
        // onPageStart here and onPageEnd in onPause form a pair, so the analytics page time covers
        // only the span while this screen is in front.
        MobclickAgent.onPageStart("礼包详情页");
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("礼包详情页");
        super.onPause();
    }

    private void initView() {
        service_package_id = getIntent().getStringExtra("service_package_id");
        extParams = getIntent().getStringExtra("extParams");

        detailPresenter = new GoodsDetailPresenter(this, this);
        // successDetailGoods uses detailAdapter, which is only created on the lines below. This
        // order therefore depends on the reply arriving after initView returns.
        detailPresenter.getGoodsList(service_package_id);

        detailAdapter = new GoodsDetailAdapter(this, servicesBeanList);
        serviceDetailGrid.setAdapter(detailAdapter);

        subBottomLayout.setOnClickListener(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
    }

    @Override
    public void successDetailGoods(GoodsDetailEntity entity) {
        // centerCrop scales the cover until it fills serviceDetailBg and trims whatever overflows.
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(this).load(entity.getCover()).apply(options).into(serviceDetailBg);
        serviceDetailName.setText(entity.getTitle());
        serviceDetailTime.setText(entity.getExpire_time());
        serviceDetailPrice.setText(entity.getPrice());
        serviceDetailNoPrice.setText(entity.getOriginal_price());
        // The strike-through flag is OR-ed into the current paint flags, so the other flags are
        // kept.
        serviceDetailNoPrice.getPaint().setFlags(serviceDetailNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        serviceDetailMsg.setText(entity.getDescribe());
        // onClick sends this amount to the payment screen unchanged.
        should_payment = entity.getShould_payment();

        serviceDetailQualification.setText(entity.getLimit_text());

        servicesBeanList.clear();
        servicesBeanList.addAll(entity.getServices());
        // notifyDataSetChanged makes the grid re-read the refilled list. Without it the grid would
        // keep showing the old item count.
        detailAdapter.notifyDataSetChanged();

        // The description block is hidden when the text is null or empty, and shown again
        // otherwise.
        if (TextUtils.isEmpty(entity.getDescribe())) {
            serviceDetailMsgLay.setVisibility(View.GONE);
        } else {
            serviceDetailMsgLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failureDetailGoods(String errorMsg) {

    }


    @Override
    public void successBuyGoods(GoodsPayConfigEntity entity) {

    }

    @Override
    public void failureBuyGoods(String errorMsg) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.subBottomLayout) {
            // org.json's put can throw JSONException. If it does, the keys already added are still
            // sent, because the intent is built after the catch.
            JSONObject object = new JSONObject();
            try {
                object.put("service_package_id", service_package_id);
                object.put("should_payment", should_payment);
                object.put("extParams", extParams);
                object.put("from_jump_id", 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            // PayCenterActivity gets everything as one JSON string under the params$$ extra. A
            // null service_package_id or extParams is left out of it, because org.json's put with
            // a null value removes the key.
            intent.putExtra("params$$", object.toString());
            intent.setClass(GoodsDetailActivity.this, PayCenterActivity.class);
            startActivity(intent);
        }
    }

    private void depositApply() {
        applyDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk: //确定
                        detailPresenter.getBuyGoods(service_package_id, should_payment, 0, extParams);
                        applyDialog.dismiss();
                        break;
                    case R.id.authCancel: //取消
                        applyDialog.dismiss();
                        break;

                }
            }
        });
        applyDialog.show();
        applyDialog.setTitle("提示").setMsg("确认使用余额购买？").setTitleSize().setAuthBkg(R.drawable.bg_default_04)
                .setNoBkg("取消").setOkBkg("确定");
    }
}
