/*
 * Holds the pricing plans of a car model: the deductible text and, for each label, a list of
 * prices. The price type adds no fields and reuses the cost package's order price bean, so a
 * change there changes both.
 */
package com.e.yxyt.ui.card.charging;

import com.e.yxyt.ui.card.cost.CostOrderEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 车型的计价方案（CAR_PRICE_LIST 的 data）：不计免赔说明与各标签下的价格。bill_type 2 为 VIP 时长抵扣。
 */
public class NewSelectChargingEntity implements Serializable {
    private String deductibles;
    private List<ItemsBean> items;

    public String getDeductibles() {
        return deductibles;
    }

    public void setDeductibles(String deductibles) {
        this.deductibles = deductibles;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One entry per label. Both items and prices are null when absent.
     */
    public static class ItemsBean implements Serializable {
        private List<PricesBean> prices;

        public List<PricesBean> getPrices() {
            return prices;
        }

        public void setPrices(List<PricesBean> prices) {
            this.prices = prices;
        }

        public static class PricesBean extends CostOrderEntity.PriceBean {
        }
    }
}
