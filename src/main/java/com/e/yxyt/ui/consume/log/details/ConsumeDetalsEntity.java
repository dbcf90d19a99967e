/*
 * Holds one record's header fields as strings, status as an int, and three service lists. Three
 * adapters in this package each take one of these lists: ConsumeDetailsAdapter shows title and
 * count, while ConsumePayAdapter and CustomServiceAdapter show title and price. PayServicesBean
 * and CustomServicesBean have identical fields but stay separate classes, so each adapter remains
 * bound to its own list type.
 */
package com.e.yxyt.ui.consume.log.details;

import java.io.Serializable;
import java.util.List;

/**
 * One consumption record (USER_CONSUME_DETAIL) with the services it covered: free ones (paid by
 * service card), paid ones and services the shop added. status: 2 paid, 5 refunded, 6 closed.
 */
public class ConsumeDetalsEntity implements Serializable {
    private String title;
    private String cover;
    /**
     * add_time and expire_time are kept as received strings; no date parsing happens here.
     */
    private String add_time;
    private String order_no;
    /**
     * should_payment and original_price are strings, so working out any discount between them
     * needs parsing first.
     */
    private String should_payment;
    private String original_price;
    private String describe;
    private String expire_time;
    /**
     * status reads 0 when unset, a value outside the listed codes; status_text carries the display
     * text separately.
     */
    private int status;
    private String status_text;
    /**
     * Each of the three lists is null until set, and ConsumeServiceAdapter calls size on its list,
     * so a missing list must be replaced with an empty one before an adapter is built on it.
     */
    private List<FreeServicesBean> free_services;
    private List<PayServicesBean> pay_services;
    private List<CustomServicesBean> custom_services;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getShould_payment() {
        return should_payment;
    }

    public void setShould_payment(String should_payment) {
        this.should_payment = should_payment;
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

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public List<FreeServicesBean> getFree_services() {
        return free_services;
    }

    public void setFree_services(List<FreeServicesBean> free_services) {
        this.free_services = free_services;
    }

    public List<PayServicesBean> getPay_services() {
        return pay_services;
    }

    public void setPay_services(List<PayServicesBean> pay_services) {
        this.pay_services = pay_services;
    }

    public List<CustomServicesBean> getCustom_services() {
        return custom_services;
    }

    public void setCustom_services(List<CustomServicesBean> custom_services) {
        this.custom_services = custom_services;
    }

    public static class FreeServicesBean implements Serializable {
        private String title;
        /**
         * count is an int; ConsumeDetailsAdapter appends a unit suffix to it, so a count of 2
         * shows as 2 followed by that suffix.
         */
        private int count;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class PayServicesBean implements Serializable {
        private String title;
        /**
         * price is shown as is by ConsumePayAdapter, with no formatting or currency sign added.
         */
        private String price;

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
    }

    /**
     * It has the same shape as PayServicesBean but is a separate type, used only to feed
     * CustomServiceAdapter.
     */
    public static class CustomServicesBean implements Serializable {
        private String title;
        private String price;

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
    }
}
