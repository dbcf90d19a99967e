/*
 * Holds the filter options of the store list as three lists that share one item shape,
 * ConditionBean, through empty subclasses. Each list is null until set and is returned as the same
 * reference.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import java.util.List;

/**
 * 门店列表的筛选条件：城市、服务分类、排序方式。text 为显示文字，value 为提交的值。
 */
public class ShopListPlatScreenEntity {
    private List<CitysBean> citys;
    private List<ServicesCategoriesBean> services_categories;
    private List<SortTypesBean> sort_types;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    public List<ServicesCategoriesBean> getServices_categories() {
        return services_categories;
    }

    public void setServices_categories(List<ServicesCategoriesBean> services_categories) {
        this.services_categories = services_categories;
    }

    public List<SortTypesBean> getSort_types() {
        return sort_types;
    }

    public void setSort_types(List<SortTypesBean> sort_types) {
        this.sort_types = sort_types;
    }

    /**
     * 一个筛选项：text 为显示文字，value 为提交的值
     */
    public static class ConditionBean {
        private String text;
        /**
         * Kept as a String, so the submitted value is exactly the text that was received, with no
         * conversion to a number.
         */
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The three subclasses add nothing; they only give each list its own element type, so the
     * compiler rejects a city placed in the sort list.
     */
    public static class CitysBean extends ConditionBean {
    }

    public static class ServicesCategoriesBean extends ConditionBean {
    }

    public static class SortTypesBean extends ConditionBean {
    }
}
