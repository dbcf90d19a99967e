/*
 * Reloads the inherited order list when a payment-success event arrives on the main thread.
 */
package com.e.yxyt.ui.mall.orderlist;

import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoPayFragment extends OrderTypeListFragment {

//   支付成功刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventNoticSuccessNoMsg eventData) {
        // Events with any other status are ignored; the reload reuses the inherited page and
        // status.
        if (eventData.getStatus() == 200) {
            mallOrderPresenter.getOrderList(page, status);

        }


    }



}
