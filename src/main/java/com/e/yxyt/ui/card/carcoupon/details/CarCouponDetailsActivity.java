/*
 * Shows one car coupon's details. initView reads the coupon id, colorType, imgType and params$$
 * from the launching Intent and asks CarCouponDetailsPresenter for the coupon, passing this
 * activity as the view. When successCarCouponList runs, the coupon type picks which of three value
 * layouts is visible. colorType picks the text colors and whether couponDetailsListLayout shows,
 * and imgType toggles three background images. Failures are ignored, so the screen keeps its
 * initial state.
 */
package com.e.yxyt.ui.card.carcoupon.details;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;

public class CarCouponDetailsActivity extends BaseActivity implements CarCouponDetailsView{
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.couponDetailsActivityMJY)
    TextView couponDetailsActivityMJY;
    @BindView(R.id.couponDetailsActivityMJSC)
    TextView couponDetailsActivityMJSC;
    @BindView(R.id.activity_coupon_details_mj_layout)
    RelativeLayout activityCouponDetailsMjLayout;
    @BindView(R.id.couponDetailsActivityZK)
    TextView couponDetailsActivityZK;
    @BindView(R.id.couponDetailsActivityZKMSG)
    TextView couponDetailsActivityZKMSG;
    @BindView(R.id.activity_coupon_details_zk_layout)
    RelativeLayout activityCouponDetailsZkLayout;
    @BindView(R.id.couponDetailsActivityGDJE)
    TextView couponDetailsActivityGDJE;
    @BindView(R.id.couponDetailsActivityJEMSG)
    TextView couponDetailsActivityJEMSG;
    @BindView(R.id.activity_coupon_details_je_Layout)
    RelativeLayout activityCouponDetailsJeLayout;
    @BindView(R.id.couponDetailsTime)
    TextView couponDetailsTime;
    @BindView(R.id.couponDetailsService)
    TextView couponDetailsService;
    @BindView(R.id.couponDetailsList)
    TextView couponDetailsList;
    @BindView(R.id.couponDetailsListLayout)
    LinearLayout couponDetailsListLayout;
    @BindView(R.id.carDiscribeText)
    TextView carDiscribeText;
    @BindView(R.id.couponDetailsActivity)
    TextView couponDetailsActivity;
    @BindView(R.id.couponDetailsActivityMSG)
    TextView couponDetailsActivityMSG;
    @BindView(R.id.itemAutoDicTextBg_1)
    ImageView itemAutoDicTextBg1;
    @BindView(R.id.itemAutoDicTextBg_3)
    ImageView itemAutoDicTextBg3;
    @BindView(R.id.itemAutoDicTextBg_2)
    ImageView itemAutoDicTextBg2;
    @BindView(R.id.couponDetailsActivityJE)
    TextView couponDetailsActivityJE;
    /**
     * Filled from the Intent extras; each of these ints is 0 when its extra is absent.
     */
    private int id;
    private int colorType;
    private int imgType;
    /**
     * getStringExtra gives null when the caller did not put this extra, and UseFragment does not
     * put it.
     */
    private String params$$;

    private CarCouponDetailsPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("优惠券详情");
        setBackVisibily(true);

        initView();
    }

    private void initView() {
        id = getIntent().getIntExtra("id",0);
        colorType = getIntent().getIntExtra("colorType",0);
        imgType = getIntent().getIntExtra("imgType",0);
        params$$ =getIntent().getStringExtra("params$$");

        presenter = new CarCouponDetailsPresenter(this,this);
        presenter.getList(id,params$$);

        // These two stay hidden for the life of the screen; successCarCouponList later recolors
        // couponDetailsActivity but never makes it visible.
        couponDetailsActivity.setVisibility(View.GONE);
        couponDetailsActivityJE.setVisibility(View.GONE);

    }

    @Override
    public void successCarCouponList(CarCouponDetailsEntity entity) {

        couponDetailsTime.setText(entity.getExpire_time());
        // Type 1 shows the ZK layout, 0 the MJ layout and 2 the JE layout. Any other type changes
        // none of the three visibilities, so they stay as the layout file declares them.
        if (entity.getType() ==1){
            activityCouponDetailsZkLayout.setVisibility(View.VISIBLE);
            activityCouponDetailsJeLayout.setVisibility(View.GONE);
            activityCouponDetailsMjLayout.setVisibility(View.GONE);

            // Every 折 character is removed from the title, so a title of "8折" is shown as "8".
            String title = entity.getTitle().replace("折","");
            couponDetailsActivityZK.setText(title);
            couponDetailsActivityZKMSG.setText(entity.getTitle_2());

        }else if (entity.getType() ==0){
            activityCouponDetailsZkLayout.setVisibility(View.GONE);
            activityCouponDetailsJeLayout.setVisibility(View.GONE);
            activityCouponDetailsMjLayout.setVisibility(View.VISIBLE);

            couponDetailsActivityMJY.setText(entity.getTitle());
            couponDetailsActivityMJSC.setText(entity.getTitle_2());
        }else if (entity.getType()==2){
            activityCouponDetailsZkLayout.setVisibility(View.GONE);
            activityCouponDetailsJeLayout.setVisibility(View.VISIBLE);
            activityCouponDetailsMjLayout.setVisibility(View.GONE);

            couponDetailsActivityGDJE.setText(entity.getTitle());
            couponDetailsActivityJEMSG.setText(entity.getTitle_2());
        }

        // colorType 1 paints the coupon value texts #e7b03b and shows the list section. colorType
        // 2 hides the list section and paints every detail text #aaaaaa. Any other value,
        // including the default 0, changes neither the colors nor that section.
        if (colorType ==1){
            couponDetailsActivity.setTextColor(Color.parseColor("#e7b03b"));

            couponDetailsActivityMJY.setTextColor(Color.parseColor("#e7b03b"));
            couponDetailsActivityMJSC.setTextColor(Color.parseColor("#e7b03b"));
            couponDetailsActivityZK.setTextColor(Color.parseColor("#e7b03b"));
            couponDetailsActivityMSG.setTextColor(Color.parseColor("#e7b03b"));
            couponDetailsActivityZKMSG.setTextColor(Color.parseColor("#e7b03b"));
            couponDetailsActivityGDJE.setTextColor(Color.parseColor("#e7b03b"));
            couponDetailsActivityJEMSG.setTextColor(Color.parseColor("#e7b03b"));

            couponDetailsListLayout.setVisibility(View.VISIBLE);

        }else if (colorType==2){
            couponDetailsListLayout.setVisibility(View.GONE);

            couponDetailsTime.setTextColor(Color.parseColor("#aaaaaa"));
            couponDetailsService.setTextColor(Color.parseColor("#aaaaaa"));
            couponDetailsList.setTextColor(Color.parseColor("#aaaaaa"));
            carDiscribeText.setTextColor(Color.parseColor("#aaaaaa"));
            couponDetailsActivity.setTextColor(Color.parseColor("#aaaaaa"));

            couponDetailsActivityMJY.setTextColor(Color.parseColor("#aaaaaa"));
            couponDetailsActivityMJSC.setTextColor(Color.parseColor("#aaaaaa"));
            couponDetailsActivityZK.setTextColor(Color.parseColor("#aaaaaa"));
            couponDetailsActivityMSG.setTextColor(Color.parseColor("#aaaaaa"));
            couponDetailsActivityZKMSG.setTextColor(Color.parseColor("#aaaaaa"));
            couponDetailsActivityGDJE.setTextColor(Color.parseColor("#aaaaaa"));
            couponDetailsActivityJEMSG.setTextColor(Color.parseColor("#aaaaaa"));

        }

        // These three texts are filled for every type and colorType.
        couponDetailsService.setText(entity.getLeft_title());

        couponDetailsList.setText(entity.getLeft_describe());

        carDiscribeText.setText(entity.getDescribe());

        // Only imgType 2 shows the three images; every other value, including the default 0, hides
        // them.
        if (imgType==2){
            itemAutoDicTextBg1.setVisibility(View.VISIBLE);
            itemAutoDicTextBg2.setVisibility(View.VISIBLE);
            itemAutoDicTextBg3.setVisibility(View.VISIBLE);
        }else {
            itemAutoDicTextBg1.setVisibility(View.GONE);
            itemAutoDicTextBg2.setVisibility(View.GONE);
            itemAutoDicTextBg3.setVisibility(View.GONE);

        }

    }

    /**
     * Errors are dropped, so the views stay as initView left them.
     */
    @Override
    public void failureCarCouponList(String msg) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_coupon_details;
    }
}
