/*
 * Flat model of one coupon in the older coupon list: numeric codes and ready-made texts with
 * getters and setters and no logic. Whoever reads the codes applies their meaning.
 */
package com.e.yxyt.ui.mycoupon;

/**
 * 我的一张优惠券（旧版列表）：type 1 折扣券，2 代金券，3 兑换券；left_title 为面额（带¥或折）；limit 1 为不限门店；status 2 为已过期；view_type 选择过期列表中的样式。
 */
public class MyCouponEntity {
    private int id;
    /**
     * Id of the template the coupon was issued from, separate from the coupon's own id.
     */
    private int coupon_template_id;
    private int type;
    private int status;
    private int view_type;
    private String title;
    /**
     * count is text, not a number, so it is displayed as received.
     */
    private String count;
    private String describe;
    private String expire_time;
    /**
     * The readable restriction text, kept apart from the numeric limit, which is the value to
     * branch on.
     */
    private String limit_text;
    /**
     * An int that defaults to 0 when absent, which does not match 1.
     */
    private int limit;
    /**
     * left_title and left_describe are already formatted texts, so code adds no unit to them.
     */
    private String left_title;
    private String left_describe;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoupon_template_id() {
        return coupon_template_id;
    }

    public void setCoupon_template_id(int coupon_template_id) {
        this.coupon_template_id = coupon_template_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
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

    public String getLimit_text() {
        return limit_text;
    }

    public void setLimit_text(String limit_text) {
        this.limit_text = limit_text;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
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
