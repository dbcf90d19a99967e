package com.e.yxyt.even;

/**
 * EventBus event posted when an invoice request is done: the invoice screens of the flow close.
 */
public class InvoiceCloseEvent {

    private final int msg;

    public InvoiceCloseEvent(int msg) {
        this.msg = msg;
    }
}
