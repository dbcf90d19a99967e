/*
 * Model for one service card that can be given, shared by the checkout list adapters. Server
 * fields are kept as they arrive. currentCount is held only on the device, and it is the number
 * GiveCardGoodsAdapter shows after the x.
 */
package com.e.yxyt.ui.mine.carservice.give;

import java.io.Serializable;

/**
 * 一种可赠送的服务卡：图片、名称、说明、售价与原价（元，原价可空）、可用张数（count）与最多可选张数（max_count）；currentCount 为已选张数（只在本地）。
 */
public class GiveCardEntity implements Serializable {
    private int id;
    private String title;
    private String img;
    private String describe;
    /**
     * Prices are kept as text and shown as received. The adapter only prepends the yuan sign, so
     * no arithmetic is done on them here.
     */
    private String price;
    private String original_price;
    private int count;
    private int max_count;
    /**
     * Starts at 0 for a newly built object. Nothing here bounds it against count or max_count, so
     * the caller must keep it within them.
     */
    private int currentCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMax_count() {
        return max_count;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }
}
