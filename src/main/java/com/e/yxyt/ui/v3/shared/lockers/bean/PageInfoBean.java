/*
 * Adds only a toString that prints total_count as read from PageEntity.
 */
package com.e.yxyt.ui.v3.shared.lockers.bean;

import com.e.yxyt.ui.page.PageEntity;

/**
 * 储物柜订单列表的分页信息（响应的 info），只用于写日志。
 */
public class PageInfoBean extends PageEntity {

    @Override
    public String toString() {
        return "PageInfoBean{total_count=" + getTotal_count() + "}";
    }
}
