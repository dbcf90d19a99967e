/*
 * Callbacks HuiPayPresenter uses to report card-type loading and submission, each as success or
 * failure.
 */
package com.e.yxyt.ui.paysetting.huipay;

import java.util.List;

public interface HuiPayView {

    void getCardListOK(List<HuiPayCardEntity> cardEntities);

    void getCardListNo(String msg);

    void payCommitOk(HuiPayCommitEntity entity);

    void payCommitNo(String msg);

}
