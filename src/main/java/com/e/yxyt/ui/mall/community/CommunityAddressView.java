/*
 * Callback contract for the community screen: a page of communities with its PageEntity or error
 * text, and the goods details found for a chosen community or error text.
 */
package com.e.yxyt.ui.mall.community;

import com.e.yxyt.ui.mall.details.GroupInfoEntity;
import com.e.yxyt.ui.mall.selfmention.SelfMentionEntity;
import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface CommunityAddressView {
    void successAddrList(PageEntity pageEntity, List<SelfMentionEntity> list);
    void failureAddrList(String error);
    void successAttachGoodsDetail(GroupInfoEntity groupInfoEntity);
    void failureAttachGoodsDetail(String error);
}
