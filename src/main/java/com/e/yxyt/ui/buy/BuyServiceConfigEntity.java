package com.e.yxyt.ui.buy;

import com.e.yxyt.pay.WXPayEntity;

import java.io.Serializable;

/**
 * Answer to a purchase (SHOP_BUY and the car-wash booking): need_wx_pay 1 means the rest is to
 * be paid with WeChat, using pay_config.
 */
public class BuyServiceConfigEntity implements Serializable {
    private int need_wx_pay;
    private PayConfigBean pay_config;

    public int getNeed_wx_pay() {
        return need_wx_pay;
    }

    public void setNeed_wx_pay(int need_wx_pay) {
        this.need_wx_pay = need_wx_pay;
    }

    public PayConfigBean getPay_config() {
        return pay_config;
    }

    public void setPay_config(PayConfigBean pay_config) {
        this.pay_config = pay_config;
    }

    public static class PayConfigBean extends WXPayEntity implements Serializable {
    }
}
