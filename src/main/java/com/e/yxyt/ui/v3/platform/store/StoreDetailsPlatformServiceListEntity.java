/*
 * Holds a store's services in two parallel lists: item groups, each a heading text with its
 * services, and tab entries that carry only a text. Nothing here links a tab to a group, so any
 * pairing is left to the code that reads both lists. Each service keeps its name, type text, three
 * price strings, an amount due in fen, a held-card count and a request parameter. Through
 * BaseEntity it also supplies its name as the key for the index-list widget. Every type is
 * Serializable, so the full tree can be serialized together.
 */
package com.e.yxyt.ui.v3.platform.store;

import com.e.yxyt.widget.indexlist.entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Services of a store page (PLATFORM_SHOP_SERVICE_LIST), grouped under headings (items); tabs are
 * the headings shown in the tab bar.
 */
public class StoreDetailsPlatformServiceListEntity implements Serializable {
    private List<ItemsBean> items;
    private List<TabsBean> tabs;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    /**
     * One heading with the services listed under it; services is null when the data has none.
     */
    public static class ItemsBean implements Serializable {
        private String text;
        private List<ServicesBean> services;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<ServicesBean> getServices() {
            return services;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }

        /**
         * count is the number of service cards the user holds for it; should_payment is in fen.
         * params$$ identifies the service towards the server.
         */
        public static class ServicesBean implements Serializable, BaseEntity {
            private String text;
            private String type_text;
            /**
             * The three price fields are free strings; only should_payment is numeric.
             */
            private String price;
            private String o_price;
            private String original_price;
            /**
             * Example: 2990 fen is 29.90 yuan; integer division by 100 would give 29 and drop the
             * fraction.
             */
            private int should_payment;
            /**
             * Defaults to 0 when the data lacks it, which reads the same as holding no cards.
             */
            private int count;
            private String params$$;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getType_text() {
                return type_text;
            }

            public void setType_text(String type_text) {
                this.type_text = type_text;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getO_price() {
                return o_price;
            }

            public void setO_price(String o_price) {
                this.o_price = o_price;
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

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getParams$$() {
                return params$$;
            }

            public void setParams$$(String params$$) {
                this.params$$ = params$$;
            }

            /**
             * Services are indexed by their name.
             */
            @Override
            public String getIndexField() {
                // A null service name yields a null index key. This type is not
                // UseServiceCardEntity.ServicesBean, despite the shared simple name, and the two
                // are not interchangeable.
                return text;
            }
        }
    }

    public static class TabsBean implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
