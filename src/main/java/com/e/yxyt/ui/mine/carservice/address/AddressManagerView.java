/*
 * Callbacks the address presenter uses to deliver a parsed list, an error string or a bare
 * success.
 */
package com.e.yxyt.ui.mine.carservice.address;

import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;

import java.util.List;

public interface AddressManagerView {
    void successGetAddressList(List<SelectAddrEntity> data);
    void failureGetAddressList(String string);
    void successNoRespone();
}
