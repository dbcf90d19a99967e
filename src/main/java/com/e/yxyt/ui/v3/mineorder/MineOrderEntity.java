package com.e.yxyt.ui.v3.mineorder;

import com.e.yxyt.ui.mall.orderlist.AllMallOrderEntity;
import java.io.Serializable;
import java.util.List;

/**
 * An order of "my orders" of any kind (goods, store service, maintenance): the goods-order shape
 * of AllMallOrderEntity, whose parts it extends with what service and maintenance orders add.
 */
public class MineOrderEntity implements Serializable {
    private BaseBean base;
    private List<ButtonsBean> buttons;
    private List<ItemsBean> items;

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

    /**
     * Adds the shop, the title and the amounts of service and maintenance orders.
     */
    public static class BaseBean extends AllMallOrderEntity.BaseBean implements Serializable {
        private int shop_id;
        private String title;
        private String status_icon;
        private String total_amount;
        private String discount_amount;
        private String service_amount;
        private String tel;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus_icon() {
            return status_icon;
        }

        public void setStatus_icon(String status_icon) {
            this.status_icon = status_icon;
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

        public String getService_amount() {
            return service_amount;
        }

        public void setService_amount(String service_amount) {
            this.service_amount = service_amount;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * status 1 and 2 pick the button style, 3 a button that does nothing; type is the action.
     */
    public static class ButtonsBean extends AllMallOrderEntity.ButtonsBean implements Serializable {
    }

    /**
     * A line of the order; adds the score given to it, negative while not rated.
     */
    public static class ItemsBean extends AllMallOrderEntity.ItemsBean {
        private float score;

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }
    }
}
