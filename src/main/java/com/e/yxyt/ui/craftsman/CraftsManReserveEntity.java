/*
 * Holds the last-reserved shop's id, name, location parts and cover image, with plain accessors.
 * It has the same six fields as AutoServiceEntity.ReserveBean but is a separate type, so one
 * cannot stand in for the other without copying each field.
 */
package com.e.yxyt.ui.craftsman;

import java.io.Serializable;

/**
 * The shop the user last reserved at, shown above the shop list.
 */
public class CraftsManReserveEntity implements Serializable {
    private int id;
    private String name;
    private String city;
    private String district;
    /**
     * City, district and address are separate Strings, and joining them for display is left to the
     * caller.
     */
    private String address;
    private String cover;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
