/*
 * Holds one shop's car-wash page in three parts: base for the shop, services for what can be
 * washed and booked, and dates. Each service repeats its shop_id, service_id and category id, so a
 * picked ServicesBean carries its own ids without going back to base. BaseBean and ServicesBean
 * are Serializable like the outer class; if either stopped being so, writing the whole object
 * would fail.
 */
package com.e.yxyt.ui.v3.carwash;

import java.io.Serializable;
import java.util.List;

/**
 * One-key car wash at a shop (AUTO_SHOP_SERVICE_CAR_WASH): the shop, its wash services and the
 * dates that can be booked.
 */
public class CarWashMainEntity implements Serializable {
    /**
     * Null when absent, so reading name or tel needs a check first.
     */
    private BaseBean base;
    private List<ServicesBean> services;
    /**
     * The getter returns this same list object.
     */
    private List<DatesBean> dates;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    public List<DatesBean> getDates() {
        return dates;
    }

    public void setDates(List<DatesBean> dates) {
        this.dates = dates;
    }

    /**
     * The shop header; id is the shop's id and defaults to 0.
     */
    public static class BaseBean implements Serializable {
        private int id;
        private String name;
        private String cover;
        private String distance;
        /**
         * Address, hours, phone and description are display text, shown as received.
         */
        private String address;
        private String work_time;
        private String tel;
        /**
         * Coordinates are text and need parsing before any map use; null or malformed text fails
         * that parsing.
         */
        private String lat;
        private String lng;
        private String description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getWork_time() {
            return work_time;
        }

        public void setWork_time(String work_time) {
            this.work_time = work_time;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * button_type 1: book with a service card (free_count left), otherwise buy and book.
     * should_payment is in fen; has_select marks the service picked on screen.
     */
    public static class ServicesBean implements Serializable {
        /**
         * Repeats the shop's id here, and nothing checks it against base.id.
         */
        private int shop_id;
        private int service_id;
        private int service_category_id;
        private String title;
        private String price;
        private String original_price;
        /**
         * An int amount in the smallest unit, so 1990 stands for 19.90. price holds the display
         * text separately, and nothing here keeps the two in step.
         */
        private int should_payment;
        /**
         * Defaults to 0 when absent, meaning no cards left.
         */
        private int free_count;
        /**
         * A coupon count kept as an int, defaulting to 0 when absent.
         */
        private int coupon_count;
        private String button_name;
        /**
         * An absent type reads as 0 and takes the buy-and-book path.
         */
        private int button_type;
        /**
         * Defaults to false, so nothing is selected until something sets it. Setting one service
         * true does not clear the others, so keeping a single selection is the caller's job.
         */
        private boolean has_select;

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

        public int getShould_payment() {
            return should_payment;
        }

        public void setShould_payment(int should_payment) {
            this.should_payment = should_payment;
        }

        public int getFree_count() {
            return free_count;
        }

        public void setFree_count(int free_count) {
            this.free_count = free_count;
        }

        public int getCoupon_count() {
            return coupon_count;
        }

        public void setCoupon_count(int coupon_count) {
            this.coupon_count = coupon_count;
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

        public boolean isHas_select() {
            return has_select;
        }

        public void setHas_select(boolean has_select) {
            this.has_select = has_select;
        }
    }
}
