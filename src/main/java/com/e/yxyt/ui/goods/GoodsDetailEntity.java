/*
 * Carries one service package's details for its detail screen and for buying it. Display text,
 * prices, expiry and purchase limit are Strings, should_payment is an int, and GoodsDetailAdapter
 * shows the list of contained services. The class has no id of its own, so the package id has to
 * be kept from elsewhere, such as GoodsEntity.service_package_id.
 */
package com.e.yxyt.ui.goods;

import java.util.List;

/**
 * A service package in detail: what it costs (should_payment is sent on when buying), until when it
 * is valid, who may buy it and the services it holds.
 */
public class GoodsDetailEntity {
    private String cover;
    private String title;
    /**
     * expire_time is a String as received, so any date comparison needs parsing.
     */
    private String expire_time;
    private String price;
    private String original_price;
    private String describe;
    private String limit_text;
    /**
     * should_payment is an int while price and original_price are Strings, so the two cannot be
     * compared without converting.
     */
    private int should_payment;
    /**
     * services may be null if the key is missing, but GoodsDetailAdapter needs a non-null list.
     */
    private List<ServicesBean> services;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getLimit_text() {
        return limit_text;
    }

    public void setLimit_text(String limit_text) {
        this.limit_text = limit_text;
    }

    public int getShould_payment() {
        return should_payment;
    }

    public void setShould_payment(int should_payment) {
        this.should_payment = should_payment;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    /**
     * A service of the package and how many times it can be used.
     */
    public static class ServicesBean {
        private String name;
        /**
         * Because count is a String, it goes straight to TextView.setText in GoodsDetailAdapter as
         * text.
         */
        private String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
