/*
 * A plain holder with getters and setters only. No field is checked or defaulted, so name, address
 * and imgs stay null when the data lacks them.
 */
package com.e.yxyt.ui.card.backcar;

import java.io.Serializable;
import java.util.List;

/**
 * 还车网点：名称、地址与网点图片（CAR_PARKING_INFO 的 data）。
 */
public class BackCarEntity implements Serializable {
    private String name;
    private String address;
    /**
     * The getter returns this same list, so changes made by a caller show up in the bean.
     */
    private List<String> imgs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
