/*
 * Holds one service card row as three text values filled through its setters. The count is kept as
 * the text it arrives in, so a screen shows it directly and any arithmetic would need parsing
 * first.
 */
package com.e.yxyt.ui.mycoupon;

/**
 * 我的一种服务卡：图标、名称与剩余张数。
 */
public class MyServiceEntity {
    private String icon;
    private String title;
    private String count;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
