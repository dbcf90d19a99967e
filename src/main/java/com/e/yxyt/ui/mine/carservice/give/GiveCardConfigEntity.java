/*
 * Data model for the gift card face options: a list of selectable faces and a list of footer
 * lines. Each is held as a nested bean with plain getters and setters and no logic.
 */
package com.e.yxyt.ui.mine.carservice.give;

import java.util.List;

/**
 * 礼品卡的卡面：可选的卡面（图片、默认祝福语）与赠送说明（footer 每条一行）。
 */
public class GiveCardConfigEntity {
    private List<ItemsBean> items;
    private List<FooterBean> footer;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<FooterBean> getFooter() {
        return footer;
    }

    public void setFooter(List<FooterBean> footer) {
        this.footer = footer;
    }

    /**
     * One selectable card face. id identifies it, and img is the picture that
     * GiveCardHorizontalAdapter loads into the horizontal chooser.
     */
    public static class ItemsBean {
        private int id;
        private String img;
        private String describe;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }

    /**
     * A single footer line of the giving instructions, carried in key.
     */
    public static class FooterBean {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
