/*
 * Pairs a branch id with its address string, aaddr. branchId is an int, so it reads 0 until it is
 * set.
 */
package com.e.yxyt.ui.card.search;

import java.io.Serializable;

/**
 * 搜索页地图上一个网点标记对应的网点 id 与地址（标记的 period 即网点 id）。
 */
public class CarBranchIdEntity implements Serializable {
    private int branchId;
    private String aaddr;

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public String getAaddr() {
        return aaddr;
    }

    public void setAaddr(String aaddr) {
        this.aaddr = aaddr;
    }
}
