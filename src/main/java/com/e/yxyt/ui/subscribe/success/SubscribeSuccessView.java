/*
 * Callbacks the presenter uses to hand the activity parsed detail and cancel results, or the raw
 * response body when a request fails.
 */
package com.e.yxyt.ui.subscribe.success;

/*******************************************************************************
 * Description:                预约详情与取消预约
 ******************************************************************************/

public interface SubscribeSuccessView {

    //预约详情
    void successDetail(SubscribeSuccessDetailEntity detailEntity);

    void failureDetail(String mag);

    //取消成功详情
    void successCancel(SubscribeCancelEntity cancelEntity);

    void failureCancel(String mag);

}
