/*
 * Callback contract through which the presenter delivers an invoice page or an error.
 */
package com.e.yxyt.ui.v3.invoicehistory;

import java.util.List;

public interface InvoiceView {

    void getInvoice(List<InvoiceEntity.DataBean> dataBeans);

    void error(String error);
}
