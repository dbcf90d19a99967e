package com.e.yxyt.ui.page;

/**
 * Paging info of a list reply (its top-level "info" object): total number of rows, page number and
 * rows per page.
 */
public class PageEntity {

    private int total_count;
    private int page;
    private int per_page;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }
}
