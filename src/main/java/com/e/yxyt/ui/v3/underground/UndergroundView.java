/*
 * Callbacks the presenter uses to deliver the device list or a failure's response text.
 */
package com.e.yxyt.ui.v3.underground;

public interface UndergroundView {

    //读取服务器数据成功
    void successUndergroundList(UndergroundEntity entity);

    void failureUnderground(String data);
}
