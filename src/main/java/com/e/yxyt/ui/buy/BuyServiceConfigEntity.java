package com.e.yxyt.ui.buy;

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

    public static class PayConfigBean implements Serializable {
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
