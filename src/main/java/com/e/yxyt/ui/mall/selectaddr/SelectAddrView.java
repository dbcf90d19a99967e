/*
 * Callbacks for SelectAddrPresenter, covering one pair for loading addresses and one pair for
 * updating an order's address.
 */
package com.e.yxyt.ui.mall.selectaddr;

import java.util.List;

public interface SelectAddrView {
   void successAddrList(List<SelectAddrEntity> selectAddrEntities);
   void failureAddrList(String msg);

    void successAddrUptate(int code);
    void failureAddrUptate(String msg);
}
