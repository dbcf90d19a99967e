/*
 * Holds one goods line of an order: an id for the line and product_id for the product, two names,
 * a picture, two prices as strings, a quantity and a can_jump flag. MallBalanceEntity.ItemsBean
 * extends it for check-out.
 */
package com.e.yxyt.ui.mall.basebean;

import java.io.Serializable;

/**
 * One goods line of an order: product and sku name, picture, member and original price, quantity.
 * Serializable because a line is handed to the after-sales screen in an Intent.
 */
public class BaseGoodInfoEntity implements Serializable {
    /**
     * Id of the line itself, separate from product_id.
     */
    private int id;
    private int product_id;
    private String product_name;
    private String name;
    private String images;
    private String discount_price;
    private String price;
    /**
     * No bounds are kept here, so any int, including 0 or a negative value, can be set.
     */
    private int quantity;
    /**
     * A boolean that stays false until it is set.
     */
    private boolean can_jump;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isCan_jump() {
        return can_jump;
    }

    public void setCan_jump(boolean can_jump) {
        this.can_jump = can_jump;
    }
}
