package com.e.yxyt.ui.consume.log.details;

import android.content.Context;

import java.util.List;

/**
 * The services of a record that were paid for, with their price.
 */
public class ConsumePayAdapter extends ConsumeServiceAdapter<ConsumeDetalsEntity.PayServicesBean> {

    public ConsumePayAdapter(Context context, List<ConsumeDetalsEntity.PayServicesBean> datas) {
        super(context, datas);
    }

    @Override
    String title(ConsumeDetalsEntity.PayServicesBean item) {
        return item.getTitle();
    }

    @Override
    String value(ConsumeDetalsEntity.PayServicesBean item) {
        return item.getPrice();
    }
}
