/*
 * Carries the outcome of a payment request as plain fields. need_wx_pay stays 0 when never set,
 * which is the already-paid case in the class comment, and pay_config is null whenever it was not
 * set.
 */
package com.e.yxyt.ui.v3.paycenter;

import com.e.yxyt.pay.WXPayEntity;

/**
 * 付款请求的结果：need_wx_pay 为 1 时须用 pay_config 拉起微信支付，为 0 时已付清，按 jump_id 与 params$$ 跳转。
 */
public class PaySuccessEntity {
    private int need_wx_pay;
    private int jump_id;
    private String params$$;
    private PayConfigBean pay_config;

    public int getNeed_wx_pay() {
        return need_wx_pay;
    }

    public void setNeed_wx_pay(int need_wx_pay) {
        this.need_wx_pay = need_wx_pay;
    }

    public int getJump_id() {
        return jump_id;
    }

    public void setJump_id(int jump_id) {
        this.jump_id = jump_id;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }

    public PayConfigBean getPay_config() {
        return pay_config;
    }

    public void setPay_config(PayConfigBean pay_config) {
        this.pay_config = pay_config;
    }

    /**
     * Declares no members, so it carries exactly the fields of WXPayEntity under a type of its
     * own.
     */
    public static class PayConfigBean extends WXPayEntity {
    }
}
