/*
 * Lets the user view and claim a set of coupons. On creation it reads the coupon ids, type, shop
 * id and extra parameters from the launching intent, asks CarReceiveCouponPresenter for the coupon
 * details, and fills a header of coupon cards plus a list of text rows when successToReceive is
 * called back. Tapping the claim button sends the claim request, and successDoReceive then shows a
 * dialog whose buttons either finish the screen or open a follow-up screen chosen by the numeric
 * type. The type string must parse as an integer wherever Integer.valueOf reads it.
 */
package com.e.yxyt.ui.card.carcoupon.receive;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.e.yxyt.ui.v3.receivecoupon.couponuse.ReceiveCouponUseActivity;
import com.e.yxyt.ui.v3.rentcar.RentCarActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CarReceiveCouponActivity extends BaseActivity implements View.OnClickListener,
        CarReceiveCouponView {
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
    @BindView(R.id.receiveTextList)
    ListView receiveTextList;

    private String shop_id = "0";
    private String coupon_ids;
    private String extParams = "";
    private String type;
    private CarReceiveCouponPresenter presenter;
    private View headerView;

    private CustomListView couponParment;
    private SimpleDraweeView bgCouponPic;
    private LinearLayout couponRuleLay;
    private TextView couponGet;
    private List<String> contents = new ArrayList<>();
    private CarReceiveCouponListAdapter couponListAdapter;
    /**
     * Shared by reference with couponListAdapter, which reads it in getCount and getView; it must
     * be cleared and refilled rather than replaced, or the adapter keeps showing the old list.
     */
    private List<CarReceiveCouponEntity.CouponsBean> couponBeanList = new ArrayList<>();
    private CarReceiveCouponExAdapter exAdapter;
    private int coupon_template_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("领取优惠券");//加载title文字
        setBackVisibily(true);//是否显示返回箭头
        initView();
    }

    private void initView() {
        coupon_ids = getIntent().getStringExtra("coupon_ids");
        extParams = getIntent().getStringExtra("extParams");
        type = getIntent().getStringExtra("type");
        shop_id = getIntent().getStringExtra("shop_id");
        presenter = new CarReceiveCouponPresenter(this, this);
        // successToReceive writes into the header views and adapters that initHeaderView builds on
        // the next line.
        presenter.getToReceive(coupon_ids, type, shop_id, extParams);
        initHeaderView();
    }

    //初始化
    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_car_receive_coupon_heart, null, false);
        couponParment = headerView.findViewById(R.id.couponParment);
        couponGet = headerView.findViewById(R.id.couponGet);
        bgCouponPic = headerView.findViewById(R.id.bgCouponPic);
        couponRuleLay = headerView.findViewById(R.id.couponRuleLay);


        couponGet.setOnClickListener(this);


        couponListAdapter = new CarReceiveCouponListAdapter(this, couponBeanList, type);
        couponParment.setAdapter(couponListAdapter);
        // The header is added before setAdapter, an order ListView required on older platform
        // releases, so the coupon cards scroll above the text rows as one list.
        receiveTextList.addHeaderView(headerView);
        exAdapter = new CarReceiveCouponExAdapter(this, contents);
        receiveTextList.setAdapter(exAdapter);

    }

    private AuthLockDialog cancelDialog;

    /**
     * For type 1 only the cancel button is shown, labelled to return home, and it just finishes
     * the screen. For any other type only the OK button is shown, labelled to go use the coupon,
     * and it calls jumpUseActivity with the same jumpType and the claimed coupon id.
     */
    private void showResetSuDialog(final int jumpType, final int coupon_id) {
        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authCancel:
                        jumpMainActivity(jumpType);
                        break;
                    case R.id.authOk:
                        jumpUseActivity(jumpType, coupon_id);
                        break;
                }

            }
        });
        cancelDialog.show();
        SpannableString spannableString = new SpannableString("您已成功领取优惠券");
        // Bolds the last three of the nine characters, indices 6 up to but not including 9.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 6, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cancelDialog.setTitleSpannable(spannableString)
                .setMsg("快去使用吧")
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_information);
        if (Integer.valueOf(type) == 1) {
            cancelDialog.setNoBkg("返回首页").setOkVisibility(View.GONE);
        } else {
            cancelDialog
                    .setCancelVisibility(View.GONE)
                    .setOkBkg("前往使用");
        }

    }


    @Override
    public int getLayout() {
        return R.layout.activity_receive_coupon;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.couponGet:
                //领取按钮
                presenter.getDoReceive(coupon_ids, type, shop_id, extParams);
                break;
        }

    }


    @Override
    public void successToReceive(CarReceiveCouponEntity carReceiveCouponEntity) {
        // The header URL from the response becomes the background image, and the claim button and
        // rule area are made visible here once data has arrived.
        bgCouponPic.setImageURI(Uri.parse(carReceiveCouponEntity.getHeader()));
        couponGet.setVisibility(View.VISIBLE);
        couponRuleLay.setVisibility(View.VISIBLE);
        couponBeanList.clear();
        // Cleared and refilled in place so couponListAdapter, which holds this same list, sees the
        // new coupons after notifyDataSetChanged.
        couponBeanList.addAll(carReceiveCouponEntity.getCoupons());
        couponListAdapter.notifyDataSetChanged();

        contents.clear();
        // Each content entry contributes its key as one text row; for example, three entries give
        // three rows below the header.
        for (int i = 0; i < carReceiveCouponEntity.getContent().size(); i++) {
            contents.add(carReceiveCouponEntity.getContent().get(i).getKey());
        }
        exAdapter.notifyDataSetChanged();

    }

    @Override
    public void failureToReceive(String code) {

    }

    @Override
    public void successDoReceive(int code, int coupon_id) {
        showResetSuDialog(Integer.valueOf(type), coupon_id);

    }

    @Override
    public void failureDoReceive(String code) {

    }

    /**
     * Type 1 opens the service-card screen with menu and service ids of zero, type 2 opens the car
     * rental screen, and type 3 opens the coupon-use screen with the claimed id; any other value
     * starts nothing. In every case the dialog is dismissed if it is showing and this screen
     * finishes, so going back does not return here.
     */
    private void jumpUseActivity(int jumpType, int coupon_id) {
        Intent intent = new Intent();
        if (jumpType == 1) {
            intent.putExtra("menu_id", "0");
            intent.putExtra("service_id", 0);
            intent.putExtra("coupon_template_id", coupon_template_id);
            intent.setClass(CarReceiveCouponActivity.this, UseServiceCardActivity.class);
            startActivity(intent);
        } else if (jumpType == 2) {
            intent.setClass(CarReceiveCouponActivity.this, RentCarActivity.class);
            startActivity(intent);
        } else if (jumpType == 3) {

            intent.putExtra("coupon_id", coupon_id);
            intent.setClass(CarReceiveCouponActivity.this, ReceiveCouponUseActivity.class);
            startActivity(intent);

        }
        if (cancelDialog != null && (cancelDialog.isShowing())) {
            cancelDialog.dismiss();
        }
        finish();
    }

    private void jumpMainActivity(int jumpType) {
        if (cancelDialog != null && (cancelDialog.isShowing())) {
            cancelDialog.dismiss();
        }
        finish();
    }
}
