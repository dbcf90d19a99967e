/*
 * Holds one store where a service card can be used: its numeric id, name, cover, address, distance
 * and rating, plus the card services it offers. Each service repeats shop_id and adds its own
 * service_id, title, type and material texts, two price strings, an amount due in fen, a button
 * label, a button type and a request parameter, so a single service carries enough to be acted on
 * without its parent. The class does not check that a service's shop_id matches the store's. Both
 * types are Serializable, so a store and its service list can be serialized as one object.
 */
package com.e.yxyt.ui.v3.platform.useservicecard;

import java.io.Serializable;
import java.util.List;

/**
 * A store where a service card can be used (PLATFORM_SHOP_SERVICE_LIST_LIST), with the services
 * of that card it offers.
 */
public class UseServiceCardEntity implements Serializable {
    /**
     * An int that defaults to 0 when absent from the data, so 0 cannot be told apart from a
     * missing id.
     */
    private int shop_id;
    private String shop_name;
    private String cover;
    private String address;
    private String distance;
    private String star;
    private List<ServicesBean> services;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    /**
     * button_type 0: buy (pick a coupon and pay), otherwise reserve with the card.
     * should_payment is in fen; params$$ identifies the service towards the server.
     */
    public static class ServicesBean implements Serializable {
        /**
         * Duplicates the outer shop_id; the two are set independently and differ if the data says
         * so.
         */
        private int shop_id;
        private int service_id;
        private String title;
        private String type_text;
        private String contain_material_text;
        private String price;
        private String original_price;
        /**
         * Example: 15800 fen is 158.00 yuan, while price and original_price stay display strings.
         */
        private int should_payment;
        /**
         * Held apart from button_type, so the label and the action it stands for can disagree.
         */
        private String button_name;
        /**
         * Defaults to 0 when the data lacks it, so a missing type falls on the buy branch.
         */
        private int button_type;
        private String params$$;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public String getContain_material_text() {
            return contain_material_text;
        }

        public void setContain_material_text(String contain_material_text) {
            this.contain_material_text = contain_material_text;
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

        public String getParams$$() {
            return params$$;
        }

        public void setParams$$(String params$$) {
            this.params$$ = params$$;
        }
    }
}
