/*
 * Callbacks through which ConsumeDetalsPresenter delivers a parsed order or failure text.
 */
package com.e.yxyt.ui.consume.log.details;

public interface ConsumeDetailsView {
    void onDetailsSuccse(ConsumeDetalsEntity data);
    void onDetailsFailure(String error);
}
