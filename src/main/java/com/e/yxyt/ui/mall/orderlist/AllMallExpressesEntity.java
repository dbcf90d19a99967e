/*
 * Wraps the list of logistics steps for one order; each step is a ListBean, which only renames
 * ExpressEntity and adds no fields.
 */
package com.e.yxyt.ui.mall.orderlist;

import com.e.yxyt.ui.mall.basebean.ExpressEntity;
import java.util.List;

/**
 * The logistics steps of an order, newest first.
 */
public class AllMallExpressesEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends ExpressEntity {
    }
}
