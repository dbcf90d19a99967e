/*
 * Pairs the order time with the fee lines shown during a trip. The fee line type adds nothing to
 * the shared name, value and colour line.
 */
package com.e.yxyt.ui.card.cost;

import com.e.yxyt.ui.card.PriceItemBean;
import java.io.Serializable;
import java.util.List;

/**
 * 行程中的费用明细（CAR_ORDER_AMOUNT 的 data）：下单时间（秒）与费用条目。
 */
public class CostRefEntity implements Serializable {
    /**
     * In seconds, so multiply by 1000 before passing it to millisecond-based APIs such as
     * java.util.Date.
     */
    private long order_time;
    private List<ItemsBean> items;

    public long getOrder_time() {
        return order_time;
    }

    public void setOrder_time(long order_time) {
        this.order_time = order_time;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean extends PriceItemBean {
    }
}
