/*
 * Callbacks through which AddCarPresenter delivers each request's result, with failures passed as
 * raw response text.
 */
package com.e.yxyt.ui.v3.addcar;

public interface AddCarView {


    void onAddCarScan(AddCarScanEntity data);

    void onAddCarSuccse(int data);
    void onAddCarFailure(String data);

    void successUptoken(String token);
    void failureUptoken(String s);

    void successEnable(int data);

}
