/*
 * Carries a title and a list of rule entries, each a title and content pair. The agreement adapter
 * shows the entries one row each, while the outer title is held separately.
 */
package com.e.yxyt.ui.card.charging;

import java.io.Serializable;
import java.util.List;

/**
 * 不计免赔服务的说明（CAR_DEDUCTIBLE 的 data）：标题与条目。
 */
public class SelectDeductibleEntity implements Serializable {
    private String title;
    /**
     * Null when absent. A list handed to the adapter must not be null, because getCount calls size
     * on it.
     */
    private List<DataBean> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
