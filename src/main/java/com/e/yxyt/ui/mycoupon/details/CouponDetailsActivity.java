/*
 * Shows the details of one coupon. On creation it reads a coupon id and a string extra from the
 * launching intent and asks CouponDetailsPresenter to fetch the record. It fills its views when
 * the presenter calls back through CouponDetailsView. The shop list shares one ArrayList with
 * CouponDetailsAdapter, so each response is copied into that list in place and the adapter is told
 * to redraw. The coupon's type decides which one of three layouts is shown.
 */
package com.e.yxyt.ui.mycoupon.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券详情
 */

public class CouponDetailsActivity extends BaseActivity implements CouponDetailsView {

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
    @BindView(R.id.couponDetailsTime)
    TextView couponDetailsTime;
    @BindView(R.id.couponDetailsService)
    TextView couponDetailsService;
    @BindView(R.id.couponDetailsActivityMJY)
    TextView couponDetailsActivityMJY;
    @BindView(R.id.couponDetailsActivityMJSC)
    TextView couponDetailsActivityMJSC;
    @BindView(R.id.activity_coupon_details_mj_layout)
    RelativeLayout activityCouponDetailsMjLayout;
    @BindView(R.id.couponDetailsActivityZK)
    TextView couponDetailsActivityZK;
    @BindView(R.id.activity_coupon_details_zk_layout)
    RelativeLayout activityCouponDetailsZkLayout;
    @BindView(R.id.couponDetailsActivityGDJE)
    TextView couponDetailsActivityGDJE;
    @BindView(R.id.activity_coupon_details_je_Layout)
    RelativeLayout activityCouponDetailsJeLayout;
    @BindView(R.id.couponDetailsList)
    CustomListView couponDetailsList;
    @BindView(R.id.couponDetailsActivityZKMSG)
    TextView couponDetailsActivityZKMSG;
    @BindView(R.id.couponDetailsActivityJEMSG)
    TextView couponDetailsActivityJEMSG;
    @BindView(R.id.couponDetailsActivity)
    TextView couponDetailsActivity;
    @BindView(R.id.couponDetailsActivityMJY_discount_unit)
    TextView couponDetailsActivityMJYDiscountUnit;
    @BindView(R.id.itemAutoDicTextBg_1)
    ImageView itemAutoDicTextBg1;
    @BindView(R.id.couponDetailsActivityMSG)
    TextView couponDetailsActivityMSG;
    @BindView(R.id.itemAutoDicTextBg_3)
    ImageView itemAutoDicTextBg3;
    @BindView(R.id.itemAutoDicTextBg_2)
    ImageView itemAutoDicTextBg2;
    @BindView(R.id.couponDetailsExplain)
    TextView couponDetailsExplain;
    @BindView(R.id.couponDetailsExplainLay)
    LinearLayout couponDetailsExplainLay;
    /**
     * This list is handed by reference to the adapter in initView. Assigning a new list to this
     * field would leave the adapter drawing the old one, so it is only cleared and refilled.
     */
    private List<CouponDetailsEntity.ShopsBean> shopsBeans = new ArrayList<>();
    private CouponDetailsPresenter presenter;
    private CouponDetailsAdapter couponDetailsAdapter;
    /**
     * Defaults to 0 when the intent carries no "coupon_id" extra, and is passed to the presenter
     * unchanged.
     */
    private int coupon_id;
    /**
     * Read from the intent and forwarded as is as the "params$$" request field. It is null when
     * the intent has no such extra.
     */
    private String params$$;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("优惠券详情");
        setBackVisibily(true);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_coupon_details;
    }

    /**
     * Starts the detail request, then attaches an adapter built over shopsBeans to the list. The
     * list stays empty until onCouponDetailsSuccse fills it.
     */
    private void initView() {
        coupon_id = getIntent().getIntExtra("coupon_id", 0);
        params$$=getIntent().getStringExtra("params$$");
        presenter = new CouponDetailsPresenter(this, this);
        presenter.getCouponDetails(coupon_id,params$$);
        couponDetailsAdapter = new CouponDetailsAdapter(this, shopsBeans);
        couponDetailsList.setAdapter(couponDetailsAdapter);


    }

    @Override
    public void onCouponDetailsSuccse(CouponDetailsEntity couponDetailsEntity) {
        // Clearing before addAll makes a repeated response replace the shops rather than append
        // them a second time.
        shopsBeans.clear();
        shopsBeans.addAll(couponDetailsEntity.getShops());
        couponDetailsAdapter.notifyDataSetChanged();
        couponDetailsTime.setText(couponDetailsEntity.getExpire_time());
        couponDetailsService.setText(couponDetailsEntity.getServices());

        if (couponDetailsEntity.getType() == 1) {//折扣
            activityCouponDetailsZkLayout.setVisibility(View.VISIBLE);
            activityCouponDetailsJeLayout.setVisibility(View.GONE);
            activityCouponDetailsMjLayout.setVisibility(View.GONE);
            // String.replace removes every "折" character and keeps the rest; for example a title
            // "8.5折" is shown as "8.5".
            String ZKTitle = couponDetailsEntity.getTitle().replace("折", "");
            couponDetailsActivityZK.setText(ZKTitle);
            couponDetailsActivityZKMSG.setText(couponDetailsEntity.getDescribe());
        } else if (couponDetailsEntity.getType() == 2) {
            activityCouponDetailsZkLayout.setVisibility(View.GONE);
            activityCouponDetailsJeLayout.setVisibility(View.GONE);
            activityCouponDetailsMjLayout.setVisibility(View.VISIBLE);
            couponDetailsActivityMJY.setText(couponDetailsEntity.getTitle());
            couponDetailsActivityMJSC.setText(couponDetailsEntity.getDescribe());
        } else if (couponDetailsEntity.getType() == 3) {
            activityCouponDetailsZkLayout.setVisibility(View.GONE);
            activityCouponDetailsJeLayout.setVisibility(View.VISIBLE);
            activityCouponDetailsMjLayout.setVisibility(View.GONE);
            couponDetailsActivityGDJE.setText(couponDetailsEntity.getTitle());
            couponDetailsActivityJEMSG.setText(couponDetailsEntity.getDescribe());
        }

        // The limit text is trimmed only for the emptiness test. The explain block is hidden when
        // the text is empty or only whitespace; otherwise the untrimmed text is shown.
        if(TextUtils.isEmpty(couponDetailsEntity.getLimit_text().toString().trim())){
            couponDetailsExplainLay.setVisibility(View.GONE);
        }else{
            couponDetailsExplainLay.setVisibility(View.VISIBLE);
            couponDetailsExplain.setText(couponDetailsEntity.getLimit_text());
        }
    }

    @Override
    public void onCouponDetailsFailure(String errorMsg) {

    }
}
