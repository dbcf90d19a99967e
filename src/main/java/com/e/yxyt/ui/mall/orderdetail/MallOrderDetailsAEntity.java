/*
 * Splits one order's detail into six parts: a head, a receiver, one logistics step, and lists of
 * goods lines, buttons and key/value lines. Four of the nested types add nothing and only rename
 * shared types. So the fields of a receiver, a logistics step, a goods line and a button are those
 * of UserReceiveGoodnfo, ExpressEntity, BaseGoodInfoEntity and the order list's ButtonsBean.
 * Nothing is computed or checked, and getters return the held objects themselves.
 */
package com.e.yxyt.ui.mall.orderdetail;

import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import com.e.yxyt.ui.mall.basebean.ExpressEntity;
import com.e.yxyt.ui.mall.basebean.UserReceiveGoodnfo;
import com.e.yxyt.ui.mall.orderlist.AllMallOrderEntity;
import java.util.List;

/**
 * A goods order in detail: head with amounts and state, receiver, latest logistics step, goods
 * lines, allowed buttons and the key/value lines (order number, times ...).
 */
public class MallOrderDetailsAEntity {
    /**
     * Each part is null on a fresh object until its setter runs, so readers check before use.
     */
    private BaseBean base;
    private AddressBean address;
    private ExpressesBean expresses;
    private List<ItemsBean> items;
    private List<ButtonsBean> buttons;
    private List<KeywordsBean> keywords;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public ExpressesBean getExpresses() {
        return expresses;
    }

    public void setExpresses(ExpressesBean expresses) {
        this.expresses = expresses;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeywordsBean> keywords) {
        this.keywords = keywords;
    }

    /**
     * is_group 1 with status "100": a group-buy still forming, missing quantity_s people until
     * valid_time (epoch milliseconds).
     */
    public static class BaseBean {
        private int id;
        private String tel;
        /**
         * status is text here, unlike the int status of goods and skus, so tests compare strings,
         * as in "100".equals(status), not the number 100.
         */
        private String status;
        private String status_text;
        private String status_icon;
        private String status_color;
        private String pay_text;
        /**
         * All amounts are text as sent; nothing here parses them or relates them to one another,
         * so they are shown as given.
         */
        private String total_amount;
        private String freight_amount;
        private String discount_amount;
        private String deduction_amount;
        private String pay_amount;
        private int is_online;
        /**
         * is_group is 0 on a fresh object, which is not the value 1 that marks a group buy.
         */
        private int is_group;
        private int quantity_s;
        /**
         * A long, for epoch milliseconds that pass the int limit of 2,147,483,647; the group
         * countdown is valid_time minus now, so 3,600,000 ms left is one hour.
         */
        private long valid_time;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getStatus_icon() {
            return status_icon;
        }

        public void setStatus_icon(String status_icon) {
            this.status_icon = status_icon;
        }

        public String getStatus_color() {
            return status_color;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        public String getPay_text() {
            return pay_text;
        }

        public void setPay_text(String pay_text) {
            this.pay_text = pay_text;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(String freight_amount) {
            this.freight_amount = freight_amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getDeduction_amount() {
            return deduction_amount;
        }

        public void setDeduction_amount(String deduction_amount) {
            this.deduction_amount = deduction_amount;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public int getIs_online() {
            return is_online;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public int getQuantity_s() {
            return quantity_s;
        }

        public void setQuantity_s(int quantity_s) {
            this.quantity_s = quantity_s;
        }

        public long getValid_time() {
            return valid_time;
        }

        public void setValid_time(long valid_time) {
            this.valid_time = valid_time;
        }
    }

    /**
     * Empty subclass that only names the receiver within this class; a field added here reaches
     * order details alone, while one added to UserReceiveGoodnfo reaches every type that extends
     * it.
     */
    public static class AddressBean extends UserReceiveGoodnfo {
    }

    /**
     * Empty subclass; a logistics step has exactly the fields of ExpressEntity.
     */
    public static class ExpressesBean extends ExpressEntity {
    }

    /**
     * Empty subclass; a goods line has exactly the fields of BaseGoodInfoEntity.
     */
    public static class ItemsBean extends BaseGoodInfoEntity {
    }

    /**
     * Inherits type, status and name from the order list's ButtonsBean, so the same action and
     * look codes apply on both screens.
     */
    public static class ButtonsBean extends AllMallOrderEntity.ButtonsBean {
    }

    /**
     * Each pair is one key/value line, kept in the list's order; both values are text and are null
     * on a fresh object.
     */
    public static class KeywordsBean {
        private String k;
        private String v;

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
