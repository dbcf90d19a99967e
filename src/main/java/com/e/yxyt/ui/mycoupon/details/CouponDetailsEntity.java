/*
 * Carries one coupon's detail as plain values set through setters. Nothing here derives or checks
 * them, so readers branch on type themselves and meet Java defaults for every unset field: 0 for
 * type, null for the Strings and the shop list.
 */
package com.e.yxyt.ui.mycoupon.details;

import java.util.List;

/**
 * 优惠券详情：type 1 折扣，2 满减，3 固定金额；有效期、适用服务、使用说明（limit_text 不为空）和适用门店。
 */
public class CouponDetailsEntity {
    /**
     * An absent type stays 0, which matches none of the listed kinds.
     */
    private int type;
    private String title;
    private String describe;
    private String expire_time;
    private String services;
    private String limit_text;
    /**
     * getShops hands out this same list object, so changes made through it show in the entity.
     */
    private List<ShopsBean> shops;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getLimit_text() {
        return limit_text;
    }

    public void setLimit_text(String limit_text) {
        this.limit_text = limit_text;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    /**
     * Each applicable shop contributes only its title.
     */
    public static class ShopsBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
