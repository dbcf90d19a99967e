/*
 * Describes one gift-package voucher in the invoice picker. Each field has a plain getter and
 * setter. The picker decides which vouchers may be ticked and combined, using package_id, status
 * and has_select.
 */
package com.e.yxyt.ui.v3.invoice.v353;

/**
 * 可开发票的一张礼包提货券：同一张发票只能合开同一礼包（package_id）的券；status -1 为不能开票；has_select 为是否选中（只在本地）；price 为金额（元）。
 */
public class InvoiceGoodsListEntity {
    private int id;
    /**
     * Vouchers may share one invoice only when this value is equal. For example, a ticked voucher
     * with package 7 cannot be joined by one with package 9.
     */
    private int package_id;
    /**
     * Only -1 is given a meaning: the voucher cannot be invoiced. Any other value is passed
     * through unread.
     */
    private int status;
    /**
     * Starts false on every new object and changes only through the setter, so selection is not
     * kept across a reload of the list.
     */
    private boolean has_select;
    private String title;
    private String describe;
    /**
     * Amount in yuan as text. A total over the ticked vouchers needs each value parsed first.
     */
    private String price;
    private String time;
    private String ext;
    private int is_show_customer;
    /**
     * Opaque string passed along as received.
     */
    private String need_params;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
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
