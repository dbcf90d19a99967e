/*
 * Keeps the answer-level values for a shop's category service list, while each service row is a
 * DataBean. The outer class holds no list, so a caller that needs both reads the rows and these
 * three values as separate steps from the same answer. All members are plain accessors, and both
 * types implement Serializable.
 */
package com.e.yxyt.ui.curing;

import java.io.Serializable;

/**
 * Services of one category at a shop (INDEX_SHOP_SERVICE), read from the whole answer: is_vip 0
 * for a user without membership, url of the membership page, and the coupon template to use.
 * The rows themselves are read from "data" as DataBean.
 */
public class CleanMaintenanceEntity implements Serializable {
    /**
     * This is an int, so when the key is absent it stays 0, which reads the same as a user without
     * membership.
     */
    private int is_vip;
    private String url;
    /**
     * This is the same kind of value that CraftsManItemAdapter takes in its constructor and passes
     * with every service to CarPriceShowView.
     */
    private int coupon_template_id;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCoupon_template_id() {
        return coupon_template_id;
    }

    public void setCoupon_template_id(int coupon_template_id) {
        this.coupon_template_id = coupon_template_id;
    }

    /**
     * button_type: 0/2/3 buy, 1 reserve with a service card, 10 reserve and pay at the shop.
     */
    public static class DataBean implements Serializable {
        /**
         * Shares shop_id through is_rushwash with CraftsManEntity.ServicesBean. Only this type has
         * describe, count and button_name, while that bean has free_count in place of count.
         */
        private int shop_id;
        private int service_id;
        private int service_category_id;
        private String title;
        private String describe;
        private String price;
        private String original_price;
        /**
         * count is an int and falls to 0 when missing, so 0 cannot tell an absent value from a
         * real zero.
         */
        private int count;
        /**
         * button_name is the label text and button_type selects the action, and nothing keeps the
         * two consistent.
         */
        private String button_name;
        private int button_type;
        /**
         * is_rushwash is an int flag and is 0 when unset.
         */
        private int is_rushwash;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public int getService_category_id() {
            return service_category_id;
        }

        public void setService_category_id(int service_category_id) {
            this.service_category_id = service_category_id;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getButton_name() {
            return button_name;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public int getButton_type() {
            return button_type;
        }

        public void setButton_type(int button_type) {
            this.button_type = button_type;
        }

        public int getIs_rushwash() {
            return is_rushwash;
        }

        public void setIs_rushwash(int is_rushwash) {
            this.is_rushwash = is_rushwash;
        }
    }
}
