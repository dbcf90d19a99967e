/*
 * Describes one service package on sale at a shop. It holds the ids of the shop, service and
 * coupon template, display text and media, prices, and a list of content blocks, each an image
 * with a width, a height and a description. It is a plain Serializable bean, and no field is
 * derived from another.
 */
package com.e.yxyt.ui.buy;

import java.io.Serializable;
import java.util.List;

/**
 * A service package on sale at a shop (INDEX_SHOP_BUY_DETAIL). should_payment is in fen.
 */
public class BuyServiceEntity implements Serializable {
    private int shop_id;
    private int service_id;
    private int coupon_template_id;
    private String title;
    private String cover;
    private String video;
    /**
     * Price and original_price are display strings, while should_payment is an int in fen. The
     * shown price and the payable amount are therefore separate fields, and nothing here checks
     * one against the other.
     */
    private String price;
    private String original_price;
    /**
     * For example, 1990 fen is 19.90 yuan. Divide by 100 only for display, and keep any sums in
     * whole fen so they stay exact.
     */
    private int should_payment;
    /**
     * Free_count and is_pop_buy are ints that read 0 when left unset.
     */
    private int free_count;
    private int is_pop_buy;
    /**
     * Null until set, so check for null before iterating.
     */
    private List<ContentBean> content;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getCoupon_template_id() {
        return coupon_template_id;
    }

    public void setCoupon_template_id(int coupon_template_id) {
        this.coupon_template_id = coupon_template_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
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

    public int getShould_payment() {
        return should_payment;
    }

    public void setShould_payment(int should_payment) {
        this.should_payment = should_payment;
    }

    public int getFree_count() {
        return free_count;
    }

    public void setFree_count(int free_count) {
        this.free_count = free_count;
    }

    public int getIs_pop_buy() {
        return is_pop_buy;
    }

    public void setIs_pop_buy(int is_pop_buy) {
        this.is_pop_buy = is_pop_buy;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {
        private String description;
        private String image;
        /**
         * Width and height are plain ints stored next to the image, not read from it, and either
         * may be 0 when unset.
         */
        private int width;
        private int height;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
