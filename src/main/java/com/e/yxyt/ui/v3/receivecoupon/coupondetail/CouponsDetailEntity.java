/*
 * Holds a pending coupon's detail as a head block and a list of note groups, each group a heading
 * key with one-line items held in k. Values are kept as given. Money and its unit are separate
 * strings, so display joins them and any arithmetic must parse money alone.
 */
package com.e.yxyt.ui.v3.receivecoupon.coupondetail;

import java.util.List;

/**
 * 待领取优惠券的详情：头部（名称、面额及单位；button_jump_id 为 -1 时不显示“立即使用”）和若干组说明（组名 key，每条 k）。
 */
public class CouponsDetailEntity {
    private BaseBean base;
    private List<BodyBean> body;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BaseBean {
        private String title;
        /**
         * Kept as a String, so the amount reaches the screen exactly as the data wrote it.
         */
        private String money;
        private String money_unit;
        /**
         * An int that defaults to 0 when absent, so a missing value does not equal -1 and would
         * not hide the use button.
         */
        private int button_jump_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_unit() {
            return money_unit;
        }

        public void setMoney_unit(String money_unit) {
            this.money_unit = money_unit;
        }

        public int getButton_jump_id() {
            return button_jump_id;
        }

        public void setButton_jump_id(int button_jump_id) {
            this.button_jump_id = button_jump_id;
        }
    }

    public static class BodyBean {
        private String key;
        /**
         * Null when a group has no items; each item holds only its k text.
         */
        private List<ItemsBean> items;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            private String k;

            public String getK() {
                return k;
            }

            public void setK(String k) {
                this.k = k;
            }
        }
    }
}
