/*
 * Callbacks the presenter uses to report whether saving an address succeeded or failed.
 */
package com.e.yxyt.ui.mall.addaddr;

public interface AddAddrView {
    void successAddAddr (AddAddrEntity addAddrEntity);
    void failureAddAddr (String errorResult);
}
