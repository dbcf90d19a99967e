/*
 * Holds what the invoice "next step" returns, as plain strings with one getter and setter per
 * field. Nothing is parsed or checked, so price stays text and any arithmetic on it is the
 * caller's job.
 */
package com.e.yxyt.ui.v3.invoice;

/**
 * 开票下一步的结果：开票金额、预填的联系电话与邮箱；抬头与税号在确认时由页面填入；params$$ 随提交发回。
 */
public class InvoiceNextEntity {
    /**
     * Kept as text, not a number, so its formatting reaches the page unchanged.
     */
    private String price;
    private String buyer_phone;
    private String buyer_email;
    /**
     * Empty until the confirm page fills it in.
     */
    private String invoice_taitou_name;
    private String invoice_unit_ein;
    /**
     * Carried as one opaque string and sent back on submit. The $ signs belong to the Java
     * identifier, so the getter and setter carry them too.
     */
    private String params$$;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getInvoice_taitou_name() {
        return invoice_taitou_name;
    }

    public void setInvoice_taitou_name(String invoice_taitou_name) {
        this.invoice_taitou_name = invoice_taitou_name;
    }

    public String getInvoice_unit_ein() {
        return invoice_unit_ein;
    }

    public void setInvoice_unit_ein(String invoice_unit_ein) {
        this.invoice_unit_ein = invoice_unit_ein;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }
}
