/*
 * Declares the coupon-detail screen, which implements PlatformCouponDetView. getLayout names
 * activity_platform_coupon_det, and each @BindView field maps one id from that layout. The fields
 * are assigned by PlatformCouponDetActivity_ViewBinding and cleared again by its unbind.
 */
package com.e.yxyt.ui.v3.platform.coupon;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;

public class PlatformCouponDetActivity extends BaseActivity implements PlatformCouponDetView {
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
    @BindView(R.id.platformCouponName)
    CustomTextView platformCouponName;
    @BindView(R.id.platformCouponDes)
    TextView platformCouponDes;
    @BindView(R.id.platformCouponTime)
    TextView platformCouponTime;
    @BindView(R.id.platformCouponGoods)
    TextView platformCouponGoods;
    @BindView(R.id.platformCouponShop)
    TextView platformCouponShop;

    /**
     * The layout named here must contain every id bound in this class, because each lookup in the
     * binding class is a required one.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_platform_coupon_det;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
