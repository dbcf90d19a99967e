package com.e.yxyt.ui.mall.balance;

/**
 * The order after a coupon was chosen: the coupon and the new amount to pay.
 */
public class MallBalanceCouponsUpdateEntity {
    private MallBalanceEntity.CouponBean coupon;
    private String pay_amount;

    public MallBalanceEntity.CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(MallBalanceEntity.CouponBean coupon) {
        this.coupon = coupon;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }
}
