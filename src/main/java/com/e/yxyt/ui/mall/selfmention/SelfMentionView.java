/*
 * Callbacks through which the presenter hands the self-pickup list, or the result of an add or
 * edit, back to the screen.
 */
package com.e.yxyt.ui.mall.selfmention;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface SelfMentionView {

    /*获取自提点列表成功*/
    void successAddrList(PageEntity pageEntity, List<SelfMentionEntity> SelfMentionEntityList);

    /*获取自提点列表失败*/
    void failureAddrList(String error);

    /*自提点操作成功*/
    void successAddrUptate(int code);

    /*自提点操作失败*/
    void failureAddrUptate(String error);


}
