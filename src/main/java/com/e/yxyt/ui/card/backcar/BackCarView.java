/*
 * Callbacks through which BackCarPresenter reports return point details or a failure.
 */
package com.e.yxyt.ui.card.backcar;

/**
 * 还车点信息
 */
public interface BackCarView {

    void successInfo(BackCarEntity data);

    void failureInfo(String msg);
}
