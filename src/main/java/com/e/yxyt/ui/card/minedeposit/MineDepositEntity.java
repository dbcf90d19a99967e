/*
 * Holds the my-deposit page: the address of the deposit explanation page, an overall status and
 * the deposit tiers. Each tier is the full tier bean from the refund package plus an id.
 */
package com.e.yxyt.ui.card.minedeposit;

import com.e.yxyt.ui.card.minedeposit.backminedeposit.BackMineDepositEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 我的押金（CAR_MINE_DEPOSIT 的 data）：押金说明页地址、总状态（1 已缴纳、2 退款中）与各车型档位押金。
 */
public class MineDepositEntity implements Serializable {
    private String url;
    private int status;
    private List<DepositsBean> deposits;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    public static class DepositsBean extends BackMineDepositEntity {
        /**
         * The tier id, the one field the refund tier bean lacks. It reads 0 when absent.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
