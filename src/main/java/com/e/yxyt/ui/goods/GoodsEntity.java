/*
 * Holds one service package from the sale list, with plain accessors and no checks.
 * service_package_id is the only id it carries, and GoodsDetailEntity has no id field, so this
 * value is what links a list entry to its detail.
 */
package com.e.yxyt.ui.goods;

/**
 * A service package on sale: cover, title, price ("12元") and original price, a line of text and
 * an optional mark with its icon.
 */
public class GoodsEntity {
    private int service_package_id;
    private String cover;
    private String title;
    /**
     * price and original_price are display Strings with the unit included, so arithmetic on them
     * needs the unit stripped first.
     */
    private String price;
    private String original_price;
    private String describe;
    /**
     * mark and icon are separate Strings, and nothing ties an icon to a present mark.
     */
    private String mark;
    private String icon;

    public int getService_package_id() {
        return service_package_id;
    }

    public void setService_package_id(int service_package_id) {
        this.service_package_id = service_package_id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
