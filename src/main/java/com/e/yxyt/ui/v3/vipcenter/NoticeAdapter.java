/*
 * Adapter for the notice list: every string item is drawn by the single NoticeProvide registered
 * here.
 */
package com.e.yxyt.ui.v3.vipcenter;

import com.e.yxyt.ui.v3.vipcenter.provider.NoticeProvide;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class NoticeAdapter extends MultipleItemRvAdapter<String, BaseViewHolder> {

    public static final int NOTICE = 0x1;


    public NoticeAdapter(List<String> data) {
        super(data);
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new NoticeProvide());
    }

    @Override
    protected int getViewType(String t) {
        // The item is ignored, so every row gets the NOTICE type.
        return NOTICE;
    }
}
