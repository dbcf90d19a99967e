/*
 * Callbacks MyInfoPresenter uses to deliver profile data or error text.
 */
package com.e.yxyt.ui.v3.setting.info;

import com.e.yxyt.ui.v3.newmine.MineUserInfo;

public interface MyInfoView {

    void error(String str);
    void getMyUserInfoData(MineUserInfo data);
}
