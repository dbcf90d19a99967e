/*
 * Callbacks through which InvoiceGoodsListPresenter reports a parsed list or a failure body.
 */
package com.e.yxyt.ui.v3.invoice.v353;

import java.util.List;

public interface InvoiceGoodsListView {
    void getInvoice(List<InvoiceGoodsListEntity> goodsList);

    void error(String response);
}
