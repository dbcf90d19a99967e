/*
 * Holds one applied invoice for the detail page: its status, the buyer's invoicing data, the
 * amount and the billed items. Fields are plain with getters and setters. The item list can be
 * handed on to the project screen, which reads it as a Serializable "items" extra, and the
 * optional button is driven by button_name, button_jump_id and need_params together.
 */
package com.e.yxyt.ui.v3.invoicehistory.details;

import java.io.Serializable;
import java.util.List;

/**
 * 一张发票的详情：状态及说明、抬头、税号、开户行、联系人、金额、开票项目；button_name 非空时显示按钮，按 button_jump_id 与 need_params 跳转（如查看发票）。
 */
public class InvoiceHistoryDetailsEntity {
    /**
     * Numeric status kept beside its display text status_text, so the logic can branch on the
     * number while the page shows the text.
     */
    private int status;
    private String status_text;
    /**
     * Extra line of status explanation shown under the status.
     */
    private String status_ext;
    /**
     * Null or empty means no button is shown. Any other text is the button's label.
     */
    private String button_name;
    /**
     * Picks where the button leads. It is 0 when the reply has no value, so 0 cannot be told apart
     * from a missing field.
     */
    private int button_jump_id;
    /**
     * Passed unchanged with the jump chosen by button_jump_id.
     */
    private String need_params;
    private String item_describe;
    private String invoice_type;
    private String buyer_name;
    private String buyer_taxpayer_id;
    private String buyer_order_type;
    private String buyer_phone;
    private String buyer_email;
    /**
     * Bank name and account number are plain strings and may be absent for invoice types that
     * don't need them.
     */
    private String buyer_bank_name;
    private String buyer_bank_no;
    private String price;
    /**
     * May be null when the reply has no items. The project screen treats null as an empty list.
     */
    private List<ItemsBean> items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getStatus_ext() {
        return status_ext;
    }

    public void setStatus_ext(String status_ext) {
        this.status_ext = status_ext;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public int getButton_jump_id() {
        return button_jump_id;
    }

    public void setButton_jump_id(int button_jump_id) {
        this.button_jump_id = button_jump_id;
    }

    public String getNeed_params() {
        return need_params;
    }

    public void setNeed_params(String need_params) {
        this.need_params = need_params;
    }

    public String getItem_describe() {
        return item_describe;
    }

    public void setItem_describe(String item_describe) {
        this.item_describe = item_describe;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getBuyer_taxpayer_id() {
        return buyer_taxpayer_id;
    }

    public void setBuyer_taxpayer_id(String buyer_taxpayer_id) {
        this.buyer_taxpayer_id = buyer_taxpayer_id;
    }

    public String getBuyer_order_type() {
        return buyer_order_type;
    }

    public void setBuyer_order_type(String buyer_order_type) {
        this.buyer_order_type = buyer_order_type;
    }

    public String getBuyer_phone() {
        return buyer_phone;
    }

    public void setBuyer_phone(String buyer_phone) {
        this.buyer_phone = buyer_phone;
    }

    public String getBuyer_email() {
        return buyer_email;
    }

    public void setBuyer_email(String buyer_email) {
        this.buyer_email = buyer_email;
    }

    public String getBuyer_bank_name() {
        return buyer_bank_name;
    }

    public void setBuyer_bank_name(String buyer_bank_name) {
        this.buyer_bank_name = buyer_bank_name;
    }

    public String getBuyer_bank_no() {
        return buyer_bank_no;
    }

    public void setBuyer_bank_no(String buyer_bank_no) {
        this.buyer_bank_no = buyer_bank_no;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One billed line. It implements Serializable so the items list can travel in an Intent extra,
     * which also requires the List itself to be serializable (an ArrayList is). The enclosing
     * class is not Serializable, so only this list is sent.
     */
    public static class ItemsBean implements Serializable {
        private String title;
        /**
         * Bare amount with no currency sign. The project screen adds "￥" in front.
         */
        private String price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
