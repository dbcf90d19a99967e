package com.e.yxyt.ui.equity;

/**
 * 权益视图
 */
public interface EquityView {

    /**
     * 获取成功
     *
     * @param info
     */
    void onEquitySuccess(int what, EquityEntity info);

    /**
     * 获取失败
     *
     * @param error
     */
    void onEquityFailure(int what, String error);
}
