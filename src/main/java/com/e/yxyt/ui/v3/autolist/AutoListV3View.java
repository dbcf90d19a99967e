/*
 * Callback contract for the list presenter: the parsed page info with its rows, or the raw error
 * body.
 */
package com.e.yxyt.ui.v3.autolist;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface AutoListV3View {

    void onIndexListSuccse(PageEntity pageEntity, List<AutoListV3Entity> data);

    void onIndexFailure(String error);
}
