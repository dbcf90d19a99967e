/*
 * Implemented by the screen that JumpToolsPresenter reports its user-info result to.
 */
package com.e.yxyt.ui.jump;

/**
 * 路由里需要先问服务端的跳转（服务卡）的结果回调。
 */
public interface JumpToolsView {

    /**
     * 服务卡页地址：为空时打开原生服务卡列表，否则在网页里打开。
     */
    void getJumpToolsCardData(String photoCardUrl);

    void error(String msg);
}
