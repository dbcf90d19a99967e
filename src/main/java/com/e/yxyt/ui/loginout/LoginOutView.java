/*
 * Callbacks the logout presenter calls on its screen: the logout outcome with the server body, and
 * the loaded profile.
 */
package com.e.yxyt.ui.loginout;

import com.e.yxyt.ui.v3.newmine.MineUserInfo;

@Deprecated
public interface LoginOutView {

    void loginOutSucceed(String json);

    void loginOutFailed(String json);

    void getMyUserInfoData(MineUserInfo mineUserInfo);


}
