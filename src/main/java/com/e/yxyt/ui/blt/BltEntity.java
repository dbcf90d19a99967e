/*
 * Carries one parking lock's details as strings with getters and setters: a name, an address with
 * its display name, the Bluetooth mac, and the serviceId and featureId of its Bluetooth service.
 */
package com.e.yxyt.ui.blt;

import java.io.Serializable;

/**
 * 蓝牙车位锁：绑定车位锁时提交的锁名称、地址与蓝牙服务信息（ManageLockActivity 填写，ManageLockPresenter 提交）。
 */
public class BltEntity implements Serializable {
    private String name;
    private String addr;
    private String addrName;
    /**
     * The MAC is kept as text, and no format check is made here, so a malformed address passes
     * through unchanged.
     */
    private String mac;
    private String serviceId;
    private String featureId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }
}
