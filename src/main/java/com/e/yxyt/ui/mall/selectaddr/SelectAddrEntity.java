/*
 * Holds one address as plain fields, with the full text and its parts stored side by side. Nothing
 * keeps them in step: setting the parts leaves address as it was, and setting address leaves the
 * parts as they were. An object can be built empty and filled by setters, or filled at once by the
 * seven-argument constructor.
 */
package com.e.yxyt.ui.mall.selectaddr;

import java.io.Serializable;

/**
 * A delivery address or a community pick-up point (type 2) of the user. address is the full text
 * as the server writes it; province, city, county and detail_address are its parts.
 * Serializable: screens hand addresses to each other in Intents.
 */
public class SelectAddrEntity implements Serializable {
    private int id;
    /**
     * type is an int code, 0 on a fresh object; nothing here checks it against community_id.
     */
    private int type;
    private int community_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String detail_address;
    private String address;
    /**
     * is_default is an int flag, not a boolean; nothing here clears it on other addresses, so
     * several entities can each hold 1.
     */
    private int is_default;
    private String ext;

    /**
     * Empty constructor: every field starts at 0 or null and is then filled by setters.
     */
    public SelectAddrEntity() {
    }

    /**
     * Parameter order differs from field order, with community_id second and mobile third, so
     * callers must pass arguments by position with care. id, type, address, is_default and ext
     * stay 0 or null, so such an object has id 0 and no full address text.
     */
    public SelectAddrEntity(String name, int community_id, String mobile, String province, String city, String county, String detail_address) {
        this.name = name;
        this.community_id = community_id;
        this.mobile = mobile;
        this.province = province;
        this.city = city;
        this.county = county;
        this.detail_address = detail_address;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
