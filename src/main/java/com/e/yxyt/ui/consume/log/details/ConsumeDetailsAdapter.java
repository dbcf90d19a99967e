package com.e.yxyt.ui.consume.log.details;

import android.content.Context;

import java.util.List;

/**
 * The services of a record that were covered by service cards, with the number of cards used.
 */
public class ConsumeDetailsAdapter extends ConsumeServiceAdapter<ConsumeDetalsEntity.FreeServicesBean> {

    public ConsumeDetailsAdapter(Context context, List<ConsumeDetalsEntity.FreeServicesBean> datas) {
        super(context, datas);
    }

    @Override
    String title(ConsumeDetalsEntity.FreeServicesBean item) {
        return item.getTitle();
    }

    @Override
    String value(ConsumeDetalsEntity.FreeServicesBean item) {
        return item.getCount() + "张";
    }
}
