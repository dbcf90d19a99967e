/*
 * Holds one goods tile as parsed from the server: id, name, picture, the prices and the group-buy
 * fields, with getters and setters only. ClassifyDetailsEntity.ItemsBean extends it, so a category
 * goods carries all of these tile fields.
 */
package com.e.yxyt.ui.mall;

/**
 * A goods tile of a list (recommendations, guess-you-like, category goods): name, picture, member
 * price and original price, and the group-buy price and size when group_support is 1.
 */
public class LikeGoodEntity {
    /**
     * Goods id; it reads 0 until set.
     */
    private int id;
    private String name;
    private String images;
    /**
     * Prices are kept as the strings the server sends. Nothing in this class parses, adds or
     * compares them.
     */
    private String price;
    private String discount_price;
    private String group_price;
    /**
     * Read as a number, so a missing key reads 0, which is not the group-buy value 1.
     */
    private int group_support;
    private int group_quantity;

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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public int getGroup_support() {
        return group_support;
    }

    public void setGroup_support(int group_support) {
        this.group_support = group_support;
    }

    public int getGroup_quantity() {
        return group_quantity;
    }

    public void setGroup_quantity(int group_quantity) {
        this.group_quantity = group_quantity;
    }
}
