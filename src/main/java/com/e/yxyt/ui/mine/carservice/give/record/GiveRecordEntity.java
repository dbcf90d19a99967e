/*
 * Model of one group of gift card records, nested three levels deep: the group holds orders, and
 * each order holds its services. Every level is plain fields with getters and setters.
 * GiveRecordAdapter reads time for the header and hands items to the inner list.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import java.util.List;

/**
 * 赠送记录中的一组：时间与其中的礼品卡订单（订单号、退款金额（未退款为空）、说明、所含服务）。
 */
public class GiveRecordEntity {
    private String time;
    private List<ItemsBean> items;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        /**
         * Gift card order id. It stays 0 when absent, because the field is an int.
         */
        private int consume_order_id;
        /**
         * Refund amount as text, shown as received rather than computed.
         */
        private String money;
        private String describe;
        private List<ServicesBean> services;

        public int getConsume_order_id() {
            return consume_order_id;
        }

        public void setConsume_order_id(int consume_order_id) {
            this.consume_order_id = consume_order_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public List<ServicesBean> getServices() {
            return services;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }

        /**
         * One service within an order: picture, name, description and price, all kept as text.
         */
        public static class ServicesBean {
            private String img;
            private String title;
            private String describe;
            private String price;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
