package com.e.yxyt.ui.mall.balance;

/**
 * The order after a quantity change: coupon, amount to pay and new goods total.
 */
public class MallBalanceNumUpEntity extends MallBalanceCouponsUpdateEntity {
    private String total_amount;

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
