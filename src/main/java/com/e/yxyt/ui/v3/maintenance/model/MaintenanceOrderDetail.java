/*
 * Holds a maintenance order's detail. It reuses the head, button and line beans of the "my orders"
 * list, so the same rendering code fits, and adds key/value facts and the servicing shop. The
 * class is Serializable so it can be put into an Intent.
 */
package com.e.yxyt.ui.v3.maintenance.model;

import com.e.yxyt.ui.v3.mineorder.MineOrderEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A premium maintenance order (MAINTENANCE order info): head, buttons and lines as in "my
 * orders", the key/value facts of the order and the shop doing the work.
 */
public class MaintenanceOrderDetail implements Serializable {
    /**
     * Reuses the richer order head, which carries the shop, the title and the amounts.
     */
    private MineOrderEntity.BaseBean base;
    private List<MineOrderEntity.ButtonsBean> buttons;
    private List<MineOrderEntity.ItemsBean> items;
    /**
     * Facts of the order as ordered key/value pairs, shown in the order received.
     */
    private List<KeywordsBean> keywords;
    private ShopBean shop;

    public MineOrderEntity.BaseBean getBase() {
        return base;
    }

    public void setBase(MineOrderEntity.BaseBean base) {
        this.base = base;
    }

    public List<MineOrderEntity.ButtonsBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<MineOrderEntity.ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public List<MineOrderEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<MineOrderEntity.ItemsBean> items) {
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

    /**
     * One fact: k is the label and v is the value, both kept as text.
     */
    public static class KeywordsBean implements Serializable {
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

    /**
     * Only the shop's name and address, a smaller shape than the full shop bean.
     */
    public static class ShopBean implements Serializable {
        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
