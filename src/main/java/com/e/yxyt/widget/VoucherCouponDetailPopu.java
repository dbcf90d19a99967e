/*
 * Centred popup that shows a voucher coupon's description and phone number. Tapping the number
 * dials it, and the close icon dismisses the popup. The entity comes in through the constructor,
 * and the texts are set in onCreate once the views are bound.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.vip.vippickgoods.VoucherCouponEntity;
import com.e.yxyt.utils.Utils;
import com.lxj.xpopup.core.CenterPopupView;

public class VoucherCouponDetailPopu extends CenterPopupView {
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private VoucherCouponEntity voucherCouponEntity;

    /**
     * A null entity is accepted here; onCreate then leaves the texts as the layout sets them.
     */
    public VoucherCouponDetailPopu(Context context, VoucherCouponEntity voucherCouponEntity) {
        super(context);
        this.voucherCouponEntity = voucherCouponEntity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_voucher_coupon_deail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fields are bound only from this point, so no view may be touched before onCreate.
        ButterKnife.bind(this);
        if (voucherCouponEntity != null) {
            tvDesc.setText(voucherCouponEntity.getDescribe());
            tvPhone.setText(voucherCouponEntity.getMobile());
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_phone:
                // Hands the stored mobile number to the dial helper, then closes the popup either
                // way.
                Utils.actionCallDial(getContext(), voucherCouponEntity.getMobile());
                dismiss();
                break;
        }
    }
}
