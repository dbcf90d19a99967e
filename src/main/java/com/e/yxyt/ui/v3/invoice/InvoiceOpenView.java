package com.e.yxyt.ui.v3.invoice;

import com.e.yxyt.base.basemvp.ILoadingView;

import java.util.List;

/**
 * InvoiceOpenPresenter calls these only after a response parsed to a non-null result;
 * InvoiceVipListPresenter passes an empty list when the body holds none.
 */
public interface InvoiceOpenView extends ILoadingView {
    void successGetInvoiceList(List<InvoiceEntity> list);

    void nextSuccess(InvoiceNextEntity invoiceNextEntity);
}
