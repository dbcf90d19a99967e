/*
 * Holds one body floor: a name, a mark and a list of ItemsBean, whose nested type adds nothing to
 * HomePageItem, so each item exposes only the inherited id, img, url and params$$.
 */
package com.e.yxyt.ui.v3.homepage;

import java.util.List;

/**
 * 首页主体楼层：标题、角标和按位置取用的图片项（0 为标题图，1-4 为上下两排）。
 */
public class HomePageV3HeaderBodyEntity {
    private String name;
    private String mark;
    private List<ItemsBean> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * 楼层里的一张图片
     */
    public static class ItemsBean extends HomePageItem {
    }
}
