/*
 * Callbacks through which NewMinePresenter delivers user-info and push-registration results or
 * errors.
 */
package com.e.yxyt.ui.v3.newmine;

public interface NewMineView {
    void error(String error);

    void getMyUserInfoData(MineUserInfo data);

    void getPushRegidOk(int okData);

    void getPushRegidError(String error);
}
