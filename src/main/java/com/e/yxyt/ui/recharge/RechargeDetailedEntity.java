/*
 * One balance record made of display values. money is text with no sign or number derived here, so
 * the direction comes only from type, and a missing type reads as 0, the income case.
 */
package com.e.yxyt.ui.recharge;

/**
 * 余额明细的一条记录：名称、时间、金额文字；type 0 为收入，其他为支出。
 */
public class RechargeDetailedEntity {
    private String title;
    private String date;
    private String money;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
