/*
 * Groups two unrelated nested bean types under an outer class with no fields of its own: BodysBean
 * holds a floor's id, name, mark, url and a list of ItemsBean cells, and FootersBean holds just a
 * name and a mark. ItemsBean extends HomePageItem, so each cell also inherits id, img, url and
 * params$$ on top of its own name and prices.
 */
package com.e.yxyt.ui.v3.homepage;

import java.util.List;

/**
 * 首页底部套餐楼层（bodys）与更多楼层（footers）的条目。
 */
public class HomePageV3BottomEntity {

    /**
     * 套餐楼层：标题、角标和套餐格子
     */
    public static class BodysBean {
        /**
         * The floor has its own id and url beside its items, and each item has an inherited id and
         * url too, so a floor and its cells can carry different values.
         */
        private int id;
        private String name;
        private String mark;
        private String url;
        private List<ItemsBean> items;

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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * 套餐格子：图片、名称、价格与原价
         */
        public static class ItemsBean extends HomePageItem {
            /**
             * This name belongs to the cell, separate from the floor's name in BodysBean;
             * HomePageItem has no name field, so nothing is hidden by it.
             */
            private String name;
            /**
             * price and original_price are both strings; nothing here checks that either parses as
             * a number or how they compare, so values like "19.9" and "29.9" are stored exactly as
             * given.
             */
            private String price;
            private String original_price;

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

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }
        }
    }

    /**
     * 更多楼层的一行
     */
    public static class FootersBean {
        /**
         * FootersBean does not extend HomePageItem, so a footer row has no id, image or url of its
         * own.
         */
        private String name;
        private String mark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
