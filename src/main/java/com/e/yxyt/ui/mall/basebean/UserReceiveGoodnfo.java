package com.e.yxyt.ui.mall.basebean;

/**
 * Where an order goes: the receiver's name and address; type 2 is a pick-up point.
 */
public class UserReceiveGoodnfo {
    private int type;
    private String name;
    private String address;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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
}
