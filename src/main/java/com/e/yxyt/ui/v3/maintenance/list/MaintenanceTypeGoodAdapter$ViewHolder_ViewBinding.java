/*
 * Binds the eight views of one selectable goods row into MaintenanceTypeGoodAdapter.ViewHolder by
 * id, and nulls them all on unbind. The views are the selection icon, image, name, labels, current
 * price, original price, quantity control and the clickable row layout.
 */
package com.e.yxyt.ui.v3.maintenance.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.AmountVerticalView;
import com.e.yxyt.widget.EaseImageView;
import com.e.yxyt.widget.LabelsView;

public class MaintenanceTypeGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaintenanceTypeGoodAdapter.ViewHolder target;

    /**
     * Each lookup throws, naming the field, if the id is absent or the view has the wrong type.
     * The row layout must therefore contain all eight ids.
     */
    public MaintenanceTypeGoodAdapter$ViewHolder_ViewBinding(MaintenanceTypeGoodAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_select_status, "field 'ivSelectStatus'", ImageView.class);
        target.eivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.eiv_goods_icon, "field 'eivGoodsIcon'", EaseImageView.class);
        target.tvItemGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_name, "field 'tvItemGoodsName'", TextView.class);
        target.lvItemGoodsLabels = Utils.findRequiredViewAsType(source, R.id.lv_item_goods_labels, "field 'lvItemGoodsLabels'", LabelsView.class);
        target.tvItemGoodsNowprice = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_nowprice, "field 'tvItemGoodsNowprice'", TextView.class);
        target.tvItemGoodsOriginprice = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_originprice, "field 'tvItemGoodsOriginprice'", TextView.class);
        target.avvAmountview = Utils.findRequiredViewAsType(source, R.id.avv_amountview, "field 'avvAmountview'", AmountVerticalView.class);
        // The relativeLayout field is bound to rl_click_layout, the area the adapter uses as the
        // row's click target.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_click_layout, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MaintenanceTypeGoodAdapter.ViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException, because target is cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelectStatus = null;
        target.eivGoodsIcon = null;
        target.tvItemGoodsName = null;
        target.lvItemGoodsLabels = null;
        target.tvItemGoodsNowprice = null;
        target.tvItemGoodsOriginprice = null;
        target.avvAmountview = null;
        target.relativeLayout = null;
    }
}
