/*
 * Holds one invoice-eligible order in ten fields that are set and read through getters and
 * setters; no method here derives or checks anything.
 */
package com.e.yxyt.ui.v3.invoice;

/**
 * 可开发票的一笔订单：status -1 为不能开票；has_select 为列表中是否选中（只在本地）；is_show_customer 非 0 时 ext 后带在线客服链接；need_params 随下一步发回。
 */
public class InvoiceEntity {
    private int id;
    /**
     * status defaults to 0 when never set, which is not -1, so an entry that lacks status never
     * falls into the -1 case.
     */
    private int status;
    /**
     * has_select is a boolean that defaults to false, so each entry starts unselected until a
     * caller sets it.
     */
    private boolean has_select;
    private String title;
    private String describe;
    private String price;
    private String time;
    private String ext;
    /**
     * is_show_customer is an int rather than a boolean, and 0 is also the value an unset field
     * holds.
     */
    private int is_show_customer;
    /**
     * need_params is stored as an opaque string and is never parsed here.
     */
    private String need_params;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHas_select() {
        return has_select;
    }

    public void setHas_select(boolean has_select) {
        this.has_select = has_select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getIs_show_customer() {
        return is_show_customer;
    }

    public void setIs_show_customer(int is_show_customer) {
        this.is_show_customer = is_show_customer;
    }

    public String getNeed_params() {
        return need_params;
    }

    public void setNeed_params(String need_params) {
        this.need_params = need_params;
    }
}
