/*
 * List view for recommended users that also receives the page info carrying the total count.
 */
package com.e.yxyt.ui.v3.recommended;

import com.e.yxyt.ui.page.PageEntity;

public interface RecommendUserListView extends BaseListView<RecommendUserEntity> {

    void getPageInfo(PageEntity pageInfo);

}
