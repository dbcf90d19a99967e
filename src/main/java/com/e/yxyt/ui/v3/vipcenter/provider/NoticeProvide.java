/*
 * Shows one notice string in the single text view of its layout, registered under
 * NoticeAdapter.NOTICE so notice rows bind plain strings rather than entities.
 */
package com.e.yxyt.ui.v3.vipcenter.provider;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.vipcenter.NoticeAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

public class NoticeProvide extends BaseItemProvider<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, String data, int position) {
        // The string is passed through as is, with no formatting or null handling here.
        helper.setText(R.id.text, data);
    }

    @Override
    public int viewType() {
        return NoticeAdapter.NOTICE;
    }

    @Override
    public int layout() {
        return R.layout.item_notice_vip_service_view;
    }
}
