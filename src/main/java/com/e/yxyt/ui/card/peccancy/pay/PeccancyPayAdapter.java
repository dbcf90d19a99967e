/*
 * Fills one row per violation photo, handing each photo's key to RowAdapter's image helper for the
 * row's single image view.
 */
package com.e.yxyt.ui.card.peccancy.pay;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 违章详情里的违章照片网格，每格一张。
 */
public class PeccancyPayAdapter extends RowAdapter<PeccancyPayEntity.ViolationBean.ImgsBean> {

    public PeccancyPayAdapter(Context context, List<PeccancyPayEntity.ViolationBean.ImgsBean> datas) {
        super(context, datas, R.layout.item_car_image);
    }

    @Override
    protected void bind(View row, PeccancyPayEntity.ViolationBean.ImgsBean item, int position) {
        // The key is passed unchanged as the image source; how it is resolved and loaded is left
        // to RowAdapter.image.
        image(row, R.id.carRowImage, item.getKey());
    }
}
