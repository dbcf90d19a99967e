/*
 * Fills a read-only maintenance goods row with its quantity text, name, original and current
 * price, label chips and a rounded product image, with the original price struck through.
 * MaintenanceGoodsAdapter selects this provider for rows of NormalType and inflates it from
 * item_maintenance_normal.
 */
package com.e.yxyt.ui.v3.maintenance.adapter.provider;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.maintenance.adapter.MaintenanceGoodsAdapter;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.widget.LabelsView;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

/**
 * 普通商品展示
 */
public class NormalGoodsInfoProvider extends BaseItemProvider<MaintenanceGoodInfo, BaseViewHolder>{

    @Override
    public void convert(BaseViewHolder helper, MaintenanceGoodInfo data, int position) {

        LabelsView labels =  helper.getView(R.id.lv_item_goods_labels);
        ImageView eiv_goods_icon =  helper.getView(R.id.eiv_goods_icon);

        // The count shows the model's ready-made count string. The original price gets a literal ￥
        // prefix here, while the current price is shown exactly as supplied.
        helper.setText(R.id.tv_goods_count,data.getCount_str())
                .setText(R.id.tv_item_goods_name,data.getName())
                .setText(R.id.tv_item_goods_originprice, "￥" + data.getOriginal_price())
                .setText(R.id.tv_item_goods_nowprice,data.getPrice());

        // Labels come from the model as is; the LabelsView decides how they are laid out.
        labels.setLabels(data.getLabels());
        // The image loads asynchronously through GlideUtils with a placeholder, into the icon view
        // looked up above.
        GlideUtils.loadImgWithCornerRectPlaceHolder(mContext,8,data.getImg(),eiv_goods_icon);

        // Strike-through is added to the paint's existing flags.
        TextView tv_item_goods_originprice = helper.getView(R.id.tv_item_goods_originprice);
        //设置中划线
        tv_item_goods_originprice.getPaint().setFlags(tv_item_goods_originprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int layout() {
        return R.layout.item_maintenance_normal;
    }

    @Override
    public int viewType() {
        // This must equal the type the adapter assigns to normal rows, or this provider is never
        // chosen for them.
        return MaintenanceGoodsAdapter.NormalType;
    }


}
