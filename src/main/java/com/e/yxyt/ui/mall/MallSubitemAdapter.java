package com.e.yxyt.ui.mall;

import android.content.Context;

import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsEntity;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsSubitemAdapter;

import java.util.List;

/**
 * The goods grid of a mall block, drawn like the goods grid of a category page.
 */
public class MallSubitemAdapter extends ClassifyDetailsSubitemAdapter {

    @SuppressWarnings("unchecked")
    public MallSubitemAdapter(Context context, List<MallEntity.ItemsBean> items) {
        super(context, (List<ClassifyDetailsEntity.ItemsBean>) (List<? extends ClassifyDetailsEntity.ItemsBean>) items);
    }
}
