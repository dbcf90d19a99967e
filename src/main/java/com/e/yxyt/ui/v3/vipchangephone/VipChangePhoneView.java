/*
 * Results of the upload-token and phone-change requests, reported by VipChangePhonePresenter.
 */
package com.e.yxyt.ui.v3.vipchangephone;

public interface VipChangePhoneView {
    void successUptoken(String uptoken);

    void failureUptoken(String msg);

    void successChangeAdd(int id);

    void failureChangeAdd();
}
