/*
 * Callbacks through which the presenter hands the view a parsed group list or a failure message.
 */
package com.e.yxyt.ui.v3.findv3;

import java.util.List;

public interface FindV3View {
    void onFindSuccse(List<FindV3Entity> list); //数据加载成功
    void onFindFailure(String failureMsg);   //数据加载失败
}
