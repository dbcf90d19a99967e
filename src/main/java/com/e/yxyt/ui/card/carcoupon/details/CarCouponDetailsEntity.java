/*
 * Holds the display fields of one car coupon. Every field except the int type is a string, so
 * amounts, counts and expiry dates arrive as ready text. The list item and the receivable coupon
 * both extend it, so a field added here appears in both.
 */
package com.e.yxyt.ui.card.carcoupon.details;

import java.io.Serializable;

/**
 * 租车券（CAR_MINE_COUPON_DETAIL 的 data，也是券列表项的共同部分）。type 1 折扣券、0 满减券、2 固定金额券。
 */
public class CarCouponDetailsEntity implements Serializable {
    /**
     * An int, so a missing type reads 0, the same value as a 满减 coupon.
     */
    private int type;
    private String title;
    private String title_2;
    /**
     * This is text, not a number, so parse it before doing any arithmetic.
     */
    private String count;
    private String describe;
    /**
     * Kept as given, and no date parsing happens here.
     */
    private String expire_time;
    private String left_title;
    private String left_describe;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_2() {
        return title_2;
    }

    public void setTitle_2(String title_2) {
        this.title_2 = title_2;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getLeft_title() {
        return left_title;
    }

    public void setLeft_title(String left_title) {
        this.left_title = left_title;
    }

    public String getLeft_describe() {
        return left_describe;
    }

    public void setLeft_describe(String left_describe) {
        this.left_describe = left_describe;
    }
}
