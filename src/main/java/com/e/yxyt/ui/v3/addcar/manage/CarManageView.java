/*
 * Callbacks through which CarManagePresenter reports the fetched car list or a failure message.
 */
package com.e.yxyt.ui.v3.addcar.manage;

import com.e.yxyt.ui.v3.addcar.love.LoveCarEntity;

import java.util.List;

public interface CarManageView {
    void onLoveCarSuccse(List<LoveCarEntity> list);
    void onLoveCarFailure(String msg);
}
