package com.e.yxyt.even;

import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;

/**
 * EventBus event with the delivery address picked or added.
 */
public class SelectAddrEvent {

    private final SelectAddrEntity msg;

    public SelectAddrEvent(SelectAddrEntity msg) {
        this.msg = msg;
    }

    public SelectAddrEntity getMsg() {
        return msg;
    }
}
