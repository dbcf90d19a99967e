/*
 * Pairs the label shown for a coupon filter with the code sent in the request.
 */
package com.e.yxyt.ui.v3.minecoupon;

/**
 * 我的优惠券筛选项：显示的名称与随筛选请求发出的代码。
 */
public class FilterCouponEntity {
    private String name;
    private int code;

    /**
     * Both values are set together on creation. The setters allow later changes.
     */
    public FilterCouponEntity(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
