/*
 * Shows each service the shop added as its title and price, both handed unchanged to
 * ConsumeServiceAdapter, which fills the two text views of each cell.
 */
package com.e.yxyt.ui.consume.log.details;

import android.content.Context;

import java.util.List;

/**
 * The services the shop added to a record, with their price.
 */
public class CustomServiceAdapter extends ConsumeServiceAdapter<ConsumeDetalsEntity.CustomServicesBean> {

    public CustomServiceAdapter(Context context, List<ConsumeDetalsEntity.CustomServicesBean> datas) {
        super(context, datas);
    }

    @Override
    String title(ConsumeDetalsEntity.CustomServicesBean item) {
        return item.getTitle();
    }

    @Override
    String value(ConsumeDetalsEntity.CustomServicesBean item) {
        // The raw price string is displayed; a null price leaves the text view empty, since
        // TextView treats null as empty text.
        return item.getPrice();
    }
}
