/*
 * Describes a partner shop. It is Serializable, and every field is a primitive or a String, so the
 * shop can be passed whole in an Intent or Bundle. Fields have plain getters and setters with no
 * logic.
 */
package com.e.yxyt.ui.v3.maintenance.model;

import java.io.Serializable;

/**
 * A partner shop as shown in shop lists and on the maintenance order. can_change 1 lets the user
 * pick another shop; near_shop_id is the nearest shop, labelled with near_text.
 */
public class CarShopDetailInfo implements Serializable {
    /**
     * Shop id. Comparing it with near_shop_id tells whether this shop is the nearest one.
     */
    private int id;
    private String name;
    private String icon;
    private String cover;
    /**
     * Distance as ready-made text, so it is not numeric and cannot be sorted directly.
     */
    private String distance;
    private String address;
    /**
     * Phone number as text, shown or dialed as received.
     */
    private String tel;
    /**
     * Only the value 1 allows changing the shop. 0, which is also the value when the field is
     * absent, means the shop is fixed.
     */
    private int can_change;
    private int near_shop_id;
    /**
     * Label put on the nearest shop. It may be null when no shop is marked nearest.
     */
    private String near_text;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getCan_change() {
        return can_change;
    }

    public void setCan_change(int can_change) {
        this.can_change = can_change;
    }

    public int getNear_shop_id() {
        return near_shop_id;
    }

    public void setNear_shop_id(int near_shop_id) {
        this.near_shop_id = near_shop_id;
    }

    public String getNear_text() {
        return near_text;
    }

    public void setNear_text(String near_text) {
        this.near_text = near_text;
    }
}
