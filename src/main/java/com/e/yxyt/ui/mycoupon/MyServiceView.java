/*
 * Callbacks through which MyServicePresenter returns the service list, with a null page, or a
 * failure message.
 */
package com.e.yxyt.ui.mycoupon;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

/**
 * 我的服务
 */
public interface MyServiceView {

    void onMyCouponListSuccse(PageEntity pageEntity, List<MyServiceEntity> shopsBeans);

    void onMyCouponFailure(String messsage);
}
