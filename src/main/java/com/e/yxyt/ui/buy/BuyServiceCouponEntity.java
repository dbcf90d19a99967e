/*
 * Holds the coupon answer for one service: the balance and member price as strings, a total count,
 * and the coupon list, each coupon a plain bean. No field is checked or derived here. The list and
 * total_count are set separately, so nothing ties total_count to coupons.size().
 */
package com.e.yxyt.ui.buy;

import java.io.Serializable;
import java.util.List;

/**
 * Coupons the user can use on a service, with the user's balance and the member (VIP) price of
 * the service; privilege_price is empty when the user has no member price.
 */
public class BuyServiceCouponEntity implements Serializable {
    /**
     * The balance stays a string, so it must be parsed before any arithmetic. Float.parseFloat
     * throws on an empty or null value.
     */
    private String balance;
    /**
     * Test this value for emptiness before parsing it, since empty means the user has no member
     * price.
     */
    private String privilege_price;
    private int total_count;
    private List<CouponsBean> coupons;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPrivilege_price() {
        return privilege_price;
    }

    public void setPrivilege_price(String privilege_price) {
        this.privilege_price = privilege_price;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * type: 1 discount (money is the rate), 2 cash off (money in yuan), 3 free.
     */
    public static class CouponsBean implements Serializable {
        private int id;
        private int type;
        /**
         * The meaning of money depends on type. A type 2 coupon with money 5.0 takes 5 yuan off,
         * while for type 1 the value is the rate. For type 3 no use of it is stated.
         */
        private float money;
        private int count;
        private String title;
        private String describe;
        /**
         * Time is free text; no date parsing is done here.
         */
        private String time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
