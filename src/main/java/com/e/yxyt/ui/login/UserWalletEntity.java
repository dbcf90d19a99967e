/*
 * Holds a user's wallet figures: recharge amounts, car deposit, remaining free driving time and
 * whether a deposit refund was requested. Getters and setters mirror the snake_case field names,
 * which lets a JSON binder fill the object by name.
 */
package com.e.yxyt.ui.login;

public class UserWalletEntity {
    private int recharge_amount;//充值金额
    private int recharge_present_amount;//充值赠送金额
    private int car_deposit; //车辆押金
    private int free_driving_time; //剩余免费驾驶时常
    private boolean is_car_deposit_refund_apply;  //true已申请退款 false 未申请退款

    public int getRecharge_amount() {
        return recharge_amount;
    }

    public void setRecharge_amount(int recharge_amount) {
        this.recharge_amount = recharge_amount;
    }

    public int getRecharge_present_amount() {
        return recharge_present_amount;
    }

    public void setRecharge_present_amount(int recharge_present_amount) {
        this.recharge_present_amount = recharge_present_amount;
    }

    public int getCar_deposit() {
        return car_deposit;
    }

    public void setCar_deposit(int car_deposit) {
        this.car_deposit = car_deposit;
    }

    public int getFree_driving_time() {
        return free_driving_time;
    }

    public void setFree_driving_time(int free_driving_time) {
        this.free_driving_time = free_driving_time;
    }

    /**
     * The getter reads isIs_ because the boolean field's own name already begins with is_ and the
     * bean prefix "is" is added in front.
     */
    public boolean isIs_car_deposit_refund_apply() {
        return is_car_deposit_refund_apply;
    }

    public void setIs_car_deposit_refund_apply(boolean is_car_deposit_refund_apply) {
        this.is_car_deposit_refund_apply = is_car_deposit_refund_apply;
    }
}
