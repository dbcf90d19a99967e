/*
 * Has the same shape as the deposit package's payment bean: a single payment parameter object, and
 * no Serializable.
 */
package com.e.yxyt.ui.card.minedeposit;

import com.e.yxyt.pay.WXPayEntity;

/**
 * 缴纳押金的微信支付参数（CAR_MINE_DEPOSIT_PAY 的 data.pay_config）。
 */
public class MineDepositPayEntity {
    private WXPayEntity pay_config;

    public WXPayEntity getPay_config() {
        return pay_config;
    }

    public void setPay_config(WXPayEntity pay_config) {
        this.pay_config = pay_config;
    }
}
