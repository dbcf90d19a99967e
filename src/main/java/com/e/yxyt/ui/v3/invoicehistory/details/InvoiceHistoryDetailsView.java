/*
 * Callbacks through which the presenter delivers a loaded record or error text.
 */
package com.e.yxyt.ui.v3.invoicehistory.details;

public interface InvoiceHistoryDetailsView {

    void getInvoiceDetails(InvoiceHistoryDetailsEntity invoiceHistoryDetailsEntity);

    void error(String info);
}
