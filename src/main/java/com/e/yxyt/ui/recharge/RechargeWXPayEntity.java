/*
 * Wraps the order reply so that its pay_config can be read as a WXPayEntity.
 */
package com.e.yxyt.ui.recharge;

import com.e.yxyt.pay.WXPayEntity;

/**
 * 充值下单的结果：拉起微信支付所需的 pay_config。
 */
public class RechargeWXPayEntity {
    private PayConfigBean pay_config;

    public PayConfigBean getPay_config() {
        return pay_config;
    }

    public void setPay_config(PayConfigBean pay_config) {
        this.pay_config = pay_config;
    }

    /**
     * Adds nothing to WXPayEntity, and being static it holds no outer reference.
     */
    public static class PayConfigBean extends WXPayEntity {
    }
}
