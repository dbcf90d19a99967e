/*
 * Callbacks that receive either the collection details or the failure body.
 */
package com.e.yxyt.ui.paysetting.huipayview;

/**
 * 汇付收款view
 */

public interface HuiPayViewView {
    void getToPayInfoOK(HuiPayViewEntity huiPayViewEntity);

    void getToPayInfoNo(String result);
}
