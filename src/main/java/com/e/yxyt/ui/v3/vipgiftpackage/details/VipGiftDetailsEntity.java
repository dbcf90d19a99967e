/*
 * Holds the detail view of one gift package as plain fields with no logic. services is a list of
 * ServicesBean, each wrapping a single string k, and count and total_count are plain ints with no
 * relation enforced between them.
 */
package com.e.yxyt.ui.v3.vipgiftpackage.details;

import java.util.List;

/**
 * 会员礼包详情：名称、金额、说明、须知（remark）、所含服务（每项一行 k）、服务卡剩余与共计张数；status 同礼包列表，note 为激活提示。
 */
public class VipGiftDetailsEntity {
    private String title;
    private String money;
    private String describe;
    private String remark;
    /**
     * services stays null until setServices runs, so loops over it need a null check.
     */
    private List<ServicesBean> services;
    /**
     * Nothing here keeps count at or below total_count, so a display such as 3 of 5 takes both
     * values exactly as given.
     */
    private int count;
    private int total_count;
    private int status;
    private String note;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Because ServicesBean is static, it can be instantiated on its own without an enclosing
     * VipGiftDetailsEntity.
     */
    public static class ServicesBean {
        private String k;

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }
    }
}
