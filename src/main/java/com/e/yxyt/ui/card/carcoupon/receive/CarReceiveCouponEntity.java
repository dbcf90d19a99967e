/*
 * Holds the receive-coupon page: a header image address, a list of explanation lines and the
 * coupons on offer. Each offered coupon reuses every display field of the coupon details bean and
 * adds a receive limit with its label text.
 */
package com.e.yxyt.ui.card.carcoupon.receive;

import com.e.yxyt.ui.card.carcoupon.details.CarCouponDetailsEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 领取租车券页（CAR_MINE_COUPON_TORECEIVE 的 data）：头图、说明条目与可领的券（limit 0 为不限）。
 */
public class CarReceiveCouponEntity implements Serializable {
    private String header;
    private List<ContentBean> content;
    private List<CouponsBean> coupons;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * Wraps one explanation line in an object. The string adapter takes plain strings, so each key
     * must be copied into a list of strings before it can be shown there.
     */
    public static class ContentBean implements Serializable {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    public static class CouponsBean extends CarCouponDetailsEntity {
        /**
         * An int, so an absent limit reads 0 and counts as unlimited.
         */
        private int limit;
        private String limit_text;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public String getLimit_text() {
            return limit_text;
        }

        public void setLimit_text(String limit_text) {
            this.limit_text = limit_text;
        }
    }
}
