/*
 * Holds the deposit status and the list of deposit entries that the deposit adapter shows. The
 * status is a plain int with no named constants, so callers compare the numbers directly.
 */
package com.e.yxyt.ui.card.deposit;

import java.io.Serializable;
import java.util.List;

/**
 * 押金详情（DEPOSIT_LIST 的 data）：status 0 未缴纳、1 已缴纳、2 退款审核中。
 */
public class DepositEntity implements Serializable {
    /**
     * An int, so a missing status reads 0, the same as the unpaid state.
     */
    private int status;
    private List<DepositsBean> deposits;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DepositsBean> getDeposits() {
        return deposits;
    }

    public void setDeposits(List<DepositsBean> deposits) {
        this.deposits = deposits;
    }

    public static class DepositsBean implements Serializable {
        private String title;
        private String amount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
