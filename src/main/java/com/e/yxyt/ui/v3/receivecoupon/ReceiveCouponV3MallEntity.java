/*
 * Describes a claimable mall coupon through its nested CouponsBean; the outer class has no fields
 * of its own and only encloses that type.
 */
package com.e.yxyt.ui.v3.receivecoupon;

/**
 * 商城可领的优惠券：type 1 为折扣券、2 为代金券，left_title 为面额（带“￥”），count 为可领张数。
 */
public class ReceiveCouponV3MallEntity {


    public static class CouponsBean {
        /**
         * Defaults to 0 when absent, which is neither of the two known kinds.
         */
        private int type;
        /**
         * A String although it counts coupons, so arithmetic needs parsing, and a null or empty
         * value would make Integer.parseInt throw.
         */
        private String count;
        private String title;
        private String describe;
        private String expire_time;
        /**
         * Because the amount carries the currency sign, strip the sign before any numeric parse.
         */
        private String left_title;
        private String left_describe;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getLeft_title() {
            return left_title;
        }

        public void setLeft_title(String left_title) {
            this.left_title = left_title;
        }

        public String getLeft_describe() {
            return left_describe;
        }

        public void setLeft_describe(String left_describe) {
            this.left_describe = left_describe;
        }
    }
}
