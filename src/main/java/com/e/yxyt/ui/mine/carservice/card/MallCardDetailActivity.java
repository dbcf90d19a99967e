/*
 * Shows the details of one coupon. On creation it reads the coupon parameter passed by CarFragment
 * and posts it with the stored auth token to the coupon detail endpoint. On success it parses the
 * JSON into a CouponsEntity and fills the bound views; on failure the response text is shown as a
 * toast. The coupon type decides which amount label is visible, and the status decides the overlay
 * label and whether the text is greyed out.
 */
package com.e.yxyt.ui.mine.carservice.card;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MallCardDetailActivity extends BaseActivity {
    @BindView(R.id.couponDetailsActivity)
    TextView couponDetailsActivity;
    @BindView(R.id.couponDetailsActivityMJY)
    TextView couponDetailsActivityMJY;
    @BindView(R.id.couponDetailsActivityMJSC)
    TextView couponDetailsActivityMJSC;
    @BindView(R.id.itemAutoDicTextBg_1)
    ImageView itemAutoDicTextBg1;
    @BindView(R.id.activity_coupon_details_mj_layout)
    RelativeLayout activityCouponDetailsMjLayout;
    @BindView(R.id.couponDetailsActivityZK)
    TextView couponDetailsActivityZK;
    @BindView(R.id.couponDetailsActivityMSG)
    TextView couponDetailsActivityMSG;
    @BindView(R.id.couponDetailsActivityZKMSG)
    TextView couponDetailsActivityZKMSG;
    @BindView(R.id.itemAutoDicTextBg_3)
    ImageView itemAutoDicTextBg3;
    @BindView(R.id.activity_coupon_details_zk_layout)
    RelativeLayout activityCouponDetailsZkLayout;
    @BindView(R.id.couponDetailsActivityGDJE)
    TextView couponDetailsActivityGDJE;
    @BindView(R.id.couponDetailsActivityJEMSG)
    TextView couponDetailsActivityJEMSG;
    @BindView(R.id.itemAutoDicTextBg_2)
    ImageView itemAutoDicTextBg2;
    @BindView(R.id.activity_coupon_details_je_Layout)
    RelativeLayout activityCouponDetailsJeLayout;
    @BindView(R.id.couponDetailsTime)
    TextView couponDetailsTime;
    @BindView(R.id.couponDetailsService)
    TextView couponDetailsService;
    @BindView(R.id.couponDetail_address)
    TextView couponDetail_address;
    @BindView(R.id.couponDetailsActivityMJY_discount_unit)
    TextView couponDetailsActivityMJYDiscountUnit;
    /**
     * Request parameter taken from the intent extras; it is null until getBundleData runs.
     */
    private String params$$;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("优惠券详情");
        setBackVisibily(true);
        // Runs after super.onCreate. The success callback writes into the bound view fields, so
        // those fields must be set by the time a response arrives.
        getBundleData();
    }

    /**
     * Sends the token twice, as the Authorization header and as a form field, together with the
     * coupon parameter; isProgress is handed to CallServer with the request.
     */
    public void getCardDetailData(boolean isProgress,String item_jump_params$$){
        StringRequest stringRequest = new StringRequest(Api.CAR_MINE_COUPON_DETAIL_OF_MALL, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("item_jump_params$$", item_jump_params$$);
        CallServer.getInstance().add(this, 0, stringRequest, isProgress, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // If parsing yields null, the screen is left unchanged.
                CouponsEntity cardDetailEntity = EntityUtils.getJsonToBean(response.get(),CouponsEntity.class);
                if(cardDetailEntity != null) {
                    // Type 2 shows the discount unit and hides couponDetailsActivity, and any
                    // other type does the opposite, so exactly one of the two is visible.
                    couponDetailsActivityMJYDiscountUnit.setVisibility(cardDetailEntity.getType() == 2?View.VISIBLE:View.GONE);
                    couponDetailsActivity.setVisibility(cardDetailEntity.getType() ==2?View.GONE:View.VISIBLE);
                    couponDetailsActivityMJY.setText(cardDetailEntity.getTitle());
                    couponDetailsActivityMJSC.setText(cardDetailEntity.getDescribe());
                    couponDetailsTime.setText(cardDetailEntity.getExpire_time());
                    // An exception while setting the service text is printed and swallowed, so the
                    // status styling below still runs.
                    try {
                        couponDetailsService.setText(cardDetailEntity.getLeft_title());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Status 1 hides the overlay label and any other status shows it. Status 2
                    // sets the used label and status 3 the invalid label, and both turn the four
                    // text views to card_unused_color. Any other value leaves the label visible
                    // with its previous image and keeps the colours unchanged.
                    if(cardDetailEntity.getStatus() != 1){
                        itemAutoDicTextBg1.setVisibility(View.VISIBLE);
                        if(cardDetailEntity.getStatus() == 2) {
                            couponDetailsActivityMJYDiscountUnit.setTextColor(getResources().getColor(R.color.card_unused_color));
                            couponDetailsActivityMJY.setTextColor(getResources().getColor(R.color.card_unused_color));
                            couponDetailsActivityMJSC.setTextColor(getResources().getColor(R.color.card_unused_color));
                            couponDetailsActivity.setTextColor(getResources().getColor(R.color.card_unused_color));
                            itemAutoDicTextBg1.setImageResource(R.drawable.ic_label_used);
                        }else if(cardDetailEntity.getStatus() == 3){
                            couponDetailsActivityMJYDiscountUnit.setTextColor(getResources().getColor(R.color.card_unused_color));
                            itemAutoDicTextBg1.setImageResource(R.drawable.ic_label_invalid);
                            couponDetailsActivityMJY.setTextColor(getResources().getColor(R.color.card_unused_color));
                            couponDetailsActivityMJSC.setTextColor(getResources().getColor(R.color.card_unused_color));
                            couponDetailsActivity.setTextColor(getResources().getColor(R.color.card_unused_color));
                        }
                    }else{
                        itemAutoDicTextBg1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The body of the failed response is shown as the message.
                showToast(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
    /**
     * Without extras no request is made, and the views keep what the layout gives them.
     */
    private void getBundleData(){
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
           params$$ = bundle.getString("params$$");
            getCardDetailData(true, params$$);
        }
    }
    @Override
    public int getLayout() {
        return R.layout.activity_mallcoupon_details;
    }
}
