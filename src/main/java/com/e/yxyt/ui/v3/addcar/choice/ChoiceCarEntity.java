/*
 * Wraps one list whose entries feed an index widget through BaseEntity. Each entry carries an id,
 * a name, an icon and a precomputed group letter.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import com.e.yxyt.widget.indexlist.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌 / 车系 / 车型列表（SELECT_CAR_BRAND_LIST 的 data）。sortLetters 是品牌名的首字母分组。
 */
public class ChoiceCarEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable as well, since the outer class holds a list of these.
     */
    public static class ListBean implements Serializable, BaseEntity {
        private int id;
        private String name;
        private String icon;
        private String sortLetters;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        /**
         * 品牌按名称的拼音首字母分组。
         */
        @Override
        public String getIndexField() {
            // Returns name, not sortLetters, so the widget receives the full name and sortLetters
            // plays no part here. A null name passes on as null.
            return name;
        }
    }
}
