package com.e.yxyt.ui.v3.setting;

import com.e.yxyt.ui.v3.newmine.MineUserInfo;

public interface SettingView {
    /**
     * 消费验证开启或关闭请求返回
     *
     * @param code
     */
    void successOpenOrCloseMessage(int code);

    /**
     * 消费验证开启或关闭失败
     *
     * @param response
     */
    void failureOpenOrCloseMessage(String response);

    /**
     * 获取会员信息成功
     *
     * @param bean
     */
    void getMyUserInfoData(MineUserInfo bean);

    /**
     * Called when the user-info request fails, with the raw response body.
     */
    void error(String response);
}
