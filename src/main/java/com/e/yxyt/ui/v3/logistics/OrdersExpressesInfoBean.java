/*
 * Holds the logistics reply for one order. Its package list holds one PackageListBean per parcel,
 * and each parcel has a carrier, a waybill number, its goods and its tracking steps. All fields
 * are plain with getters and setters and no logic, so list order is whatever the reply gives.
 */
package com.e.yxyt.ui.v3.logistics;

import java.util.List;

/**
 * The logistics of an order, one package after another: its carrier and waybill number, the goods
 * it holds and its tracking steps.
 */
public class OrdersExpressesInfoBean {
    /**
     * Null when the reply lacks the list. Callers should check for null before iterating.
     */
    private List<PackageListBean> package_list;

    public List<PackageListBean> getPackage_list() {
        return package_list;
    }

    public void setPackage_list(List<PackageListBean> package_list) {
        this.package_list = package_list;
    }

    /**
     * One parcel: a heading, the order it belongs to, the carrier with its waybill number, and two
     * lists.
     */
    public static class PackageListBean {
        /**
         * Ready-made heading text for the parcel, shown as received.
         */
        private String package_title_text;
        private String order_no;
        private String express_name;
        /**
         * Waybill number as text, so leading zeros are kept.
         */
        private String express_no;
        /**
         * Goods packed in this parcel. It may be null or empty.
         */
        private List<GoodsListBean> goods_list;
        /**
         * Tracking steps of this parcel as ListBean entries, kept in the order received.
         */
        private List<ListBean> list;

        public String getPackage_title_text() {
            return package_title_text;
        }

        public void setPackage_title_text(String package_title_text) {
            this.package_title_text = package_title_text;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public String getExpress_no() {
            return express_no;
        }

        public void setExpress_no(String express_no) {
            this.express_no = express_no;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A goods of the package; product_images may list several comma-separated pictures.
         */
        public static class GoodsListBean {
            /**
             * Several pictures come as one comma-separated string. For example, "a.jpg,b.jpg"
             * split on "," gives two entries, and the first is usually shown.
             */
            private String product_images;
            private String product_name;
            /**
             * An int here, unlike the text amounts used elsewhere. The unit is whatever the reply
             * sends.
             */
            private int price;
            private String sku_name;
            /**
             * Number of this goods item in the parcel.
             */
            private int quantity;

            public String getProduct_images() {
                return product_images;
            }

            public void setProduct_images(String product_images) {
                this.product_images = product_images;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
        }

        /**
         * One tracking step: when it happened and what happened.
         */
        public static class ListBean {
            /**
             * Date and time as text. It is not parsed, so sorting by it would need parsing first.
             */
            private String datetime;
            private String remark;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
