/*
 * One hot-service card, holding the ids needed to open or book it, the texts to show, and a button
 * given by name, colour and type. Prices and the colour are kept as Strings, and nothing is parsed
 * or checked here. It is Serializable with no declared serialVersionUID.
 */
package com.e.yxyt.ui.v3.autolist;

import java.io.Serializable;

/**
 * A hot service of the service list (AUTO_SERVICE_HOT_LIST). button_type 0: buy it,
 * 1: book it with a service card.
 */
public class AutoListV3Entity implements Serializable {
    /**
     * All three ids default to 0 when absent.
     */
    private int shop_id;
    private int service_id;
    private int service_category_id;
    private String title;
    private String cover;
    /**
     * Price and original price are display text, so any struck-through or discount figure needs
     * parsing first.
     */
    private String price;
    private String original_price;
    private String describe;
    private String button_name;
    /**
     * A colour string kept as received; parsing it, and handling a null or malformed value, is up
     * to the screen.
     */
    private String button_color;
    /**
     * An absent type reads as 0 and so takes the buy path.
     */
    private int button_type;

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

    public int getService_category_id() {
        return service_category_id;
    }

    public void setService_category_id(int service_category_id) {
        this.service_category_id = service_category_id;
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

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getButton_color() {
        return button_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public int getButton_type() {
        return button_type;
    }

    public void setButton_type(int button_type) {
        this.button_type = button_type;
    }
}
