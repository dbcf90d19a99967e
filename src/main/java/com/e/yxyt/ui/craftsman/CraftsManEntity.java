/*
 * Describes one shop row and its list of services. CraftsManItemAdapter passes each ServicesBean,
 * together with a coupon template id, to CarPriceShowView. Both the shop and the nested service
 * bean implement Serializable, because Java serialization of the shop needs every object it
 * reaches to be serializable too. The class has getters and setters only, with no checks.
 */
package com.e.yxyt.ui.craftsman;

import java.io.Serializable;
import java.util.List;

/**
 * One shop of the craftsman list (INDEX_LIST), with the services it offers.
 * expand is kept on the bean only, so a recycled row keeps its open/closed state.
 */
public class CraftsManEntity implements Serializable {
    private String cover;
    /**
     * The distance arrives as display text, so sorting by it needs parsing.
     */
    private String distance;
    private String shop_name;
    /**
     * This flag is an int rather than a boolean, and it stays 0 when the key is missing.
     */
    private int is_show_btn;
    private boolean expand;
    /**
     * This may be null if never set; CraftsManItemAdapter counts a null list as zero rows, but
     * code that calls get on it directly does not.
     */
    private List<ServicesBean> services;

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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getIs_show_btn() {
        return is_show_btn;
    }

    public void setIs_show_btn(int is_show_btn) {
        this.is_show_btn = is_show_btn;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    /**
     * Shares the id, title, price, button and is_rushwash fields with
     * CleanMaintenanceEntity.DataBean, but has free_count instead of count and has no describe or
     * button_name. The two types are not interchangeable, so moving between them means copying
     * fields.
     */
    public static class ServicesBean implements Serializable {
        private int shop_id;
        private int service_id;
        private int service_category_id;
        private String title;
        /**
         * Both prices are Strings, and nothing here checks that original_price is at least price.
         */
        private String price;
        private String original_price;
        private int button_type;
        private int free_count;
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

        public int getButton_type() {
            return button_type;
        }

        public void setButton_type(int button_type) {
            this.button_type = button_type;
        }

        public int getFree_count() {
            return free_count;
        }

        public void setFree_count(int free_count) {
            this.free_count = free_count;
        }

        public int getIs_rushwash() {
            return is_rushwash;
        }

        public void setIs_rushwash(int is_rushwash) {
            this.is_rushwash = is_rushwash;
        }
    }
}
