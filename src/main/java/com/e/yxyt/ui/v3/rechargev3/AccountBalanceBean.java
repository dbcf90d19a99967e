/*
 * Holds the wallet's three balance amounts and the address of a balance explanation page, all as
 * Strings with no parsing or check.
 */
package com.e.yxyt.ui.v3.rechargev3;

/**
 * 钱包余额：可提现金额、充值金额、赠送余额（元），description 为余额说明页的地址。
 */
public class AccountBalanceBean {
    /**
     * Amounts stay strings, so comparing or summing them needs decimal parsing, and a null or
     * empty value makes new BigDecimal throw.
     */
    private String in_withdraw_amount;
    private String recharge_amount;
    private String recharge_present_amount;
    /**
     * Despite its name this holds an address, not text to show.
     */
    private String description;

    public String getIn_withdraw_amount() {
        return in_withdraw_amount;
    }

    public void setIn_withdraw_amount(String in_withdraw_amount) {
        this.in_withdraw_amount = in_withdraw_amount;
    }

    public String getRecharge_amount() {
        return recharge_amount;
    }

    public void setRecharge_amount(String recharge_amount) {
        this.recharge_amount = recharge_amount;
    }

    public String getRecharge_present_amount() {
        return recharge_present_amount;
    }

    public void setRecharge_present_amount(String recharge_present_amount) {
        this.recharge_present_amount = recharge_present_amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
