/*
 * Holds one user's account and order status values as plain fields, each with a getter and setter.
 * Nothing is computed or validated, and ints default to 0 and strings to null until set.
 */
package com.e.yxyt.ui.card;

public class CarCommonEntity {
    /**
     * Status and flag values stay raw ints; this class never interprets or range-checks their
     * meanings.
     */
    private int user_status;//状态
    private int has_deposit;//押金
    private int deposit_apply_status;//申请状态
    private int agree_status;
    private int has_order;//用户订单
    private int has_violation;//违章
    private int verify_status;//认证
    private int order_id;//订单ID
    private int violation_id;//违章ID
    private int user_id;//用户ID
    /**
     * free_time is a String, so no time format is enforced.
     */
    private String free_time;//空闲时间
    /**
     * These texts sit beside the codes has_deposit and verify_status, and nothing here keeps each
     * pair consistent.
     */
    private String has_deposit_text; //有无押金
    private String verify_status_text; //认证
    /**
     * Kept as a String rather than a number, so it is shown as received and cannot be used for
     * arithmetic without parsing.
     */
    private String coupon_count;//优惠券
    private String rent_sale_url;

    /**
     * The accessors below are plain pass-throughs: setters store whatever they are given,
     * including null or negative values.
     */
    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public int getHas_deposit() {
        return has_deposit;
    }

    public void setHas_deposit(int has_deposit) {
        this.has_deposit = has_deposit;
    }

    public int getDeposit_apply_status() {
        return deposit_apply_status;
    }

    public void setDeposit_apply_status(int deposit_apply_status) {
        this.deposit_apply_status = deposit_apply_status;
    }

    public int getAgree_status() {
        return agree_status;
    }

    public void setAgree_status(int agree_status) {
        this.agree_status = agree_status;
    }

    public int getHas_order() {
        return has_order;
    }

    public void setHas_order(int has_order) {
        this.has_order = has_order;
    }

    public int getHas_violation() {
        return has_violation;
    }

    public void setHas_violation(int has_violation) {
        this.has_violation = has_violation;
    }

    public int getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(int verify_status) {
        this.verify_status = verify_status;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getViolation_id() {
        return violation_id;
    }

    public void setViolation_id(int violation_id) {
        this.violation_id = violation_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getFree_time() {
        return free_time;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    public String getHas_deposit_text() {
        return has_deposit_text;
    }

    public void setHas_deposit_text(String has_deposit_text) {
        this.has_deposit_text = has_deposit_text;
    }

    public String getVerify_status_text() {
        return verify_status_text;
    }

    public void setVerify_status_text(String verify_status_text) {
        this.verify_status_text = verify_status_text;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public String getRent_sale_url() {
        return rent_sale_url;
    }

    public void setRent_sale_url(String rent_sale_url) {
        this.rent_sale_url = rent_sale_url;
    }
}
