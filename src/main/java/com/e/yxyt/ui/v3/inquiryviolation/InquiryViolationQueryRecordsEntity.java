/*
 * Extends InquiryViolationRecordTitleEntity with a status code, a car number string, a last-update
 * string and a list of ItemsBean, each describing one record by time, address, degree, reason and
 * money. All of these are plain stored values, and this class computes no totals from the items.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import java.util.List;

/**
 * 一辆车的违章记录（VIOLATION_RECORDS_LIST 的 data）：status 0 查询成功；车牌、更新时间、合计（次数、记分、罚款）与明细。
 */
public class InquiryViolationQueryRecordsEntity extends InquiryViolationRecordTitleEntity {
    /**
     * status is an int that defaults to 0 when never set, so a record that omits it looks the same
     * as one sent with status 0.
     */
    private int status;
    private String carNumber;
    private String last_update_time;
    /**
     * items may be null or empty, and this class treats the two no differently; the getter returns
     * the stored list itself.
     */
    private List<ItemsBean> items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String time;
        private String address;
        /**
         * degree and money are strings, so summing them requires parsing each first; for example,
         * "3" and "200" parse to 3 and 200, while a non-numeric value would make Integer.parseInt
         * throw.
         */
        private String degree;
        private String reason;
        private String money;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
