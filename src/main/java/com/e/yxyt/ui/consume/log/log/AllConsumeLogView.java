/*
 * Callbacks through which AllConsumeLogPresenter delivers a fetched page or the failure response
 * text.
 */
package com.e.yxyt.ui.consume.log.log;

import com.e.yxyt.ui.page.PageEntity;

import java.util.ArrayList;

/**
 * 功能描述：回调接口
 */

public interface AllConsumeLogView {
    void onConsumeLogSuccse(PageEntity pageEntity, ArrayList<AllConsumeLogEntity> allConsumeLogEntities);

    void onConsumeLogFailure(String what);
}
