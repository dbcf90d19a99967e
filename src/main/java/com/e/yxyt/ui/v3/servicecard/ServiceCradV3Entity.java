/*
 * Holds one kind of service card with its menu and service ids, title, icon, remaining count,
 * validity time text and description. It is Serializable, so an instance can be serialized on its
 * own.
 */
package com.e.yxyt.ui.v3.servicecard;

import java.io.Serializable;

/**
 * One kind of service card the user holds: how many are left and until when.
 */
public class ServiceCradV3Entity implements Serializable {
    /**
     * menu_id and service_id are plain ints, 0 when absent.
     */
    private int menu_id;
    private int service_id;
    private String title;
    private String icon;
    /**
     * Defaults to 0 when absent, which reads the same as none left.
     */
    private int count;
    /**
     * The validity end is a ready-made String; nothing here parses it.
     */
    private String time;
    private String describe;

    public int getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(int menu_id) {
        this.menu_id = menu_id;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
