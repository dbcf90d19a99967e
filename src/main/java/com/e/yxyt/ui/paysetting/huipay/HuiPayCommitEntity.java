/*
 * Implements Serializable so the result can travel as an Intent extra; PayPwdActivity reads state,
 * and an unset state stays 0.
 */
package com.e.yxyt.ui.paysetting.huipay;

import java.io.Serializable;

/**
 * 开通汇付支付的提交结果（随 Intent 交给 PayPwdActivity）：state 1 为已开通，2 为开通中，其他为未开通。
 */
public class HuiPayCommitEntity implements Serializable {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
