/*
 * Models one order detail as a head (BaseBean), lists of buttons, goods lines and keyword rows,
 * and a shop block, all held as plain fields. The outer class and every nested bean except
 * ItemsBean declare Serializable; ItemsBean declares nothing itself and takes whatever its parent
 * class provides. Amounts stay Strings, so they are shown as given and nothing is summed here.
 */
package com.e.yxyt.ui.v3.platform.order;

import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A store-service order (PLATFORM_SHOP_ORDER_INFO): head with amounts and state, its lines, the
 * buttons allowed for its state, facts to show (keywords) and the shop.
 */
public class OrderDetPlatfromDetEntity implements Serializable {
    /**
     * Holds the amounts, the state display values and the phone number; it is null if the head was
     * never set.
     */
    private BaseBean base;
    /**
     * Each entry pairs a label with status and type codes, and the list keeps the order it was
     * given in.
     */
    private List<ButtonsBean> buttons;
    private List<ItemsBean> items;
    private List<KeywordsBean> keywords;
    private ShopBean shop;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeywordsBean> keywords) {
        this.keywords = keywords;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public static class BaseBean implements Serializable {
        /**
         * The order id, 0 when never set.
         */
        private int id;
        private String tel;
        private String status_icon;
        private String status_text;
        /**
         * The colour is kept as text; this class does not turn it into a colour value.
         */
        private String status_color;
        /**
         * total_amount, discount_amount and pay_amount are separate strings, and this class does
         * not check that pay equals total minus discount.
         */
        private String total_amount;
        private String discount_amount;
        private String pay_text;
        private String pay_amount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getStatus_icon() {
            return status_icon;
        }

        public void setStatus_icon(String status_icon) {
            this.status_icon = status_icon;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getStatus_color() {
            return status_color;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getPay_text() {
            return pay_text;
        }

        public void setPay_text(String pay_text) {
            this.pay_text = pay_text;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }
    }

    /**
     * status 1 and 2 pick the button style, 3 a button that does nothing; type is the action.
     */
    public static class ButtonsBean implements Serializable {
        private String name;
        /**
         * Compared by value with the codes in the class comment; any other number, including the
         * default 0 when unset, matches none of 1, 2 or 3.
         */
        private int status;
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * A goods line of the order, as in the goods orders.
     */
    public static class ItemsBean extends BaseGoodInfoEntity {
    }

    /**
     * Each row holds a single string, read through getK, and the list of rows keeps the order it
     * was given in.
     */
    public static class KeywordsBean implements Serializable {
        private String k;

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }
    }

    /**
     * Has the same six fields as StoreServiceDetailEntity.ShopBean, without star and work_time,
     * but it is a separate type, so neither can be passed where the other is expected.
     */
    public static class ShopBean implements Serializable {
        private String shop_name;
        private String address;
        private String distance;
        /**
         * lat and lng stay Strings, so a caller that needs numbers must parse them first.
         */
        private String lat;
        private String lng;
        private String mobile;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
