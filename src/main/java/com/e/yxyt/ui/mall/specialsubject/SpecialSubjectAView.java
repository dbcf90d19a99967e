/*
 * Callbacks the special-subject screen implements, adding subject-page success and failure to the
 * shop-count callbacks.
 */
package com.e.yxyt.ui.mall.specialsubject;

import com.e.yxyt.ui.mall.shopcount.MallShopCountView;

public interface SpecialSubjectAView extends MallShopCountView {
    void successGetSpecialSubject(SpecialSubjectMainEntity entity);
    void failureOrderDetails(String str);
}
