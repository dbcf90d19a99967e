/*
 * Holds a coupon page reply: a header picture, the claim-all request parameter, a claim-time note,
 * the coupon list and the rule lines. Unlike the store entities it is not Serializable, so as it
 * stands it cannot be put into an Intent as a Serializable extra.
 */
package com.e.yxyt.ui.v3.receivecoupon;

import com.e.yxyt.ui.mall.basebean.CouponsEntity;

import java.util.List;

/**
 * 领券页（也是我的优惠券等列表的回复）：头图（header）、可领的券（body）、领取时间说明、领取规则（footer 每条一行）；
 * params$$ 非空时显示“一键领取”，随该请求发回。
 */
public class ReceiveCouponV3Entity {
    private String header;
    private String params$$;
    private String receive_time;
    /**
     * Elements are typed as BodyBean, which adds nothing to CouponsEntity, so each one can be
     * passed wherever a CouponsEntity is expected.
     */
    private List<BodyBean> body;
    private List<FooterBean> footer;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public List<FooterBean> getFooter() {
        return footer;
    }

    public void setFooter(List<FooterBean> footer) {
        this.footer = footer;
    }

    /**
     * 一张券：与 {@link CouponsEntity} 字段相同（券视图直接显示它）。
     */
    public static class BodyBean extends CouponsEntity {
    }

    public static class FooterBean {
        /**
         * Sole field of a rule line; a null value is held as is.
         */
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
