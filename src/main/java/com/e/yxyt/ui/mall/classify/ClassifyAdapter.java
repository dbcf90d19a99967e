package com.e.yxyt.ui.mall.classify;

import android.content.Context;

import com.e.yxyt.ui.mall.MallTypesAdapter;
import com.e.yxyt.ui.mall.MallTypesEntity;

import java.util.List;

/**
 * The category grid: picture and name of each category, drawn like the mall's category tiles.
 * It shows the caller's list itself, so updates to it show after notifyDataSetChanged.
 */
public class ClassifyAdapter extends MallTypesAdapter {

    @SuppressWarnings("unchecked")
    public ClassifyAdapter(Context context, List<ClassifyEntity> classifys) {
        super(context, (List<MallTypesEntity>) (List<? extends MallTypesEntity>) classifys);
    }
}
