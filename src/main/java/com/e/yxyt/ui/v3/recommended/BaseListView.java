/*
 * Contract for list screens: besides the loading-view callbacks, it receives each fetched page of
 * items.
 */
package com.e.yxyt.ui.v3.recommended;

import com.e.yxyt.base.basemvp.ILoadingView;

import java.util.List;

public interface BaseListView<T> extends ILoadingView {

    void successGetListData(List<T> list);

}
