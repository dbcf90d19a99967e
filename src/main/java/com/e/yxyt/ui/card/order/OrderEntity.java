/*
 * Holds an unpaid order in three parts: base info, the pricing plan and the fee lines. The base
 * part extends the pay-amount bean, so one object holds the display price, the amount and balance
 * in fen, the order's ids and its coupon state. The price part reuses the cost package's price
 * bean. The fee lines reuse the shared name, value and colour line and add nothing to it.
 */
package com.e.yxyt.ui.card.order;

import com.e.yxyt.ui.card.PayAmountBean;
import com.e.yxyt.ui.card.PriceItemBean;
import com.e.yxyt.ui.card.cost.CostOrderEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 待支付订单（CAR_ORDER_UP_INFO 的 data）：订单基本信息、计价方式与费用明细。
 */
public class OrderEntity implements Serializable {
    private BaseBean base;
    private PriceBean price;
    private List<ItemsBean> items;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * The inherited amounts are boxed Integers and may be null. The fields added here are ints and
     * read 0 when absent.
     */
    public static class BaseBean extends PayAmountBean {
        private int orderId;
        private int order_status;
        private int city_id;
        private int car_model_id;
        /**
         * An int flag, not a boolean, so code must compare it with a number.
         */
        private int is_use_coupon;
        /**
         * Coupon name text, which stays null when no name is sent.
         */
        private String coupon_name;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getCar_model_id() {
            return car_model_id;
        }

        public void setCar_model_id(int car_model_id) {
            this.car_model_id = car_model_id;
        }

        public int getIs_use_coupon() {
            return is_use_coupon;
        }

        public void setIs_use_coupon(int is_use_coupon) {
            this.is_use_coupon = is_use_coupon;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }
    }

    public static class PriceBean extends CostOrderEntity.PriceBean {
    }

    public static class ItemsBean extends PriceItemBean {
    }
}
