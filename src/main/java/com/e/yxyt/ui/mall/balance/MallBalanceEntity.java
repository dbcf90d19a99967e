/*
 * Models a check-out order as four parts of one response. base holds the amounts and the group-buy
 * state, address the receiver, coupon the applied coupon and items the goods lines. Amounts stay
 * as the strings received, so nothing here adds them up. A change of coupon or quantity comes back
 * as MallBalanceCouponsUpdateEntity or MallBalanceNumUpEntity, which carry a new pay amount and
 * coupon for this order.
 */
package com.e.yxyt.ui.mall.balance;

import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import com.e.yxyt.ui.mall.basebean.UserReceiveGoodnfo;
import java.util.List;

/**
 * An order at check-out: amounts, receiver (id 0: none yet), the coupon applied (id -1: none) and
 * the goods lines whose quantity can still be changed.
 */
public class MallBalanceEntity {
    /**
     * Order-level data; address, coupon and items are siblings of it, not nested inside it.
     */
    private BaseBean base;
    private AddressBean address;
    /**
     * The same CouponBean type as in MallBalanceCouponsUpdateEntity, so a coupon from an update
     * can be set here as it is.
     */
    private CouponBean coupon;
    /**
     * Each line is a BaseGoodInfoEntity with stock and button state added.
     */
    private List<ItemsBean> items;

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

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * is_group 1: a group-buy order (describe tells its state, url its rules); params$$ goes to the
     * pay centre.
     */
    public static class BaseBean {
        /**
         * Order id, separate from the ids of the receiver and the coupon.
         */
        private int id;
        /**
         * total_amount, freight_amount and deduction_amount sit beside pay_amount as separate
         * strings, and this class computes no relation between them.
         */
        private String total_amount;
        private String pay_amount;
        private String freight_amount;
        private String deduction_amount;
        /**
         * An int flag: 1 marks group-buy, and any other value, including the 0 of an unset field,
         * marks a normal order.
         */
        private int is_group;
        private String describe;
        private String url;
        /**
         * The $ signs are legal in a Java name, and the field keeps the key's exact spelling so it
         * can be filled by name.
         */
        private String params$$;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(String freight_amount) {
            this.freight_amount = freight_amount;
        }

        public String getDeduction_amount() {
            return deduction_amount;
        }

        public void setDeduction_amount(String deduction_amount) {
            this.deduction_amount = deduction_amount;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getParams$$() {
            return params$$;
        }

        public void setParams$$(String params$$) {
            this.params$$ = params$$;
        }
    }

    /**
     * Reuses UserReceiveGoodnfo, so a type of 2 here also marks a pick-up point; id and mobile are
     * the extra fields an order needs.
     */
    public static class AddressBean extends UserReceiveGoodnfo {
        private int id;
        private String mobile;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    public static class CouponBean {
        private int id;
        private String name;
        /**
         * Kept as a string, like every amount in this order.
         */
        private String price;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * A goods line with its stock; canClickAdd/canClickReduce tell whether + and - may be pressed
     * (both may until a limit is reached).
     */
    public static class ItemsBean extends BaseGoodInfoEntity {
        /**
         * Stock count of the line, kept next to the inherited quantity.
         */
        private int s_inventory;

        /**
         * Both flags start true, so a freshly parsed line allows both buttons until a setter turns
         * one off.
         */
        private boolean canClickAdd = true;
        private boolean canClickReduce = true;

        public boolean isCanClickAdd() {
            return canClickAdd;
        }

        public void setCanClickAdd(boolean canClickAdd) {
            this.canClickAdd = canClickAdd;
        }

        public boolean isCanClickReduce() {
            return canClickReduce;
        }

        public void setCanClickReduce(boolean canClickReduce) {
            this.canClickReduce = canClickReduce;
        }

        public int getS_inventory() {
            return s_inventory;
        }

        public void setS_inventory(int s_inventory) {
            this.s_inventory = s_inventory;
        }
    }
}
