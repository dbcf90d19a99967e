package com.e.yxyt.ui.vipdetailed;

/**
 * Loads one page of the user's point records.
 */
public interface IntegralDetaildModel {

    void getDetaild(int ztype, int page, int type, IntegralDetaildListener listener);
}
