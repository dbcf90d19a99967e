/*
 * Callbacks that MemberEquityPresenter uses to deliver parsed member equity data or an error body.
 */
package com.e.yxyt.ui.v3.member;

import com.e.yxyt.base.basemvp.ILoadingView;

public interface MemberEquityView extends ILoadingView {
    /**
     * 接收会员权益数据
     * @param data
     */
    void getMemberEquityData(EquityViewEntity data);

    void error(String msg);
}
