/*
 * Holds one store row of the platform store list as plain fields with getters and setters and no
 * logic.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

/**
 * 平台门店列表的一家门店。
 */
public class ShopLisPlatEntity {
    /**
     * The only numeric field, 0 when never set; the other fields, distance and star included, are
     * text and shown as given.
     */
    private int shop_id;
    private String shop_name;
    private String cover;
    private String icon;
    private String distance;
    private String address;
    /**
     * Text, so sorting stores by it requires parsing first.
     */
    private String star;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }
}
