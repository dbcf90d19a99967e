/*
 * Holds the six WeChat App payment fields as strings with plain getters and setters. WXPay.upWXPay
 * copies each field into a PayReq, and BuyServiceConfigEntity.PayConfigBean extends this class to
 * carry pay_config.
 */
package com.e.yxyt.pay;

/**
 * 服务端下单后返回的微信 App 支付参数（pay_config），原样交给微信；sign 覆盖其余各项。
 */
public class WXPayEntity {
    /** 随机串 */
    private String noncestr;
    /** 扩展字段，App 支付为 "Sign=WXPay" */
    private String package_;
    /** 商户号 */
    private String partnerid;
    /** 预支付交易会话 ID */
    private String prepayid;
    /** 签名 */
    private String sign;
    /** 时间戳 */
    private String timestamp;

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    /**
     * The trailing underscore is there because package is a Java keyword. This value may come back
     * null or empty, and WXPay then sends Sign=WXPay in its place.
     */
    public String getPackage_() {
        return package_;
    }

    public void setPackage_(String package_) {
        this.package_ = package_;
    }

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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
