/*
 * Fills the nine view fields of a MallAdapter.ViewHolder from a row's inflated view, and sets them
 * all back to null on unbind. The constructor runs when ViewHolder calls ButterKnife.bind on a
 * newly inflated row. Each lookup throws at once, naming the field, if the id is missing from the
 * row layout or the view there has another type.
 */
package com.e.yxyt.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MallAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallAdapter.ViewHolder target;

    /**
     * There is no single-argument constructor here, so source must be the row's root view, the one
     * MallAdapter inflates from item_mall_list_bo_view.
     */
    public MallAdapter$ViewHolder_ViewBinding(MallAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mallMainPageListItemName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemName, "field 'mallMainPageListItemName'", TextView.class);
        target.mallMainPageListItemDrawee = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDrawee, "field 'mallMainPageListItemDrawee'", SimpleDraweeView.class);
        target.mallMainPageListItemDraweeName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeName, "field 'mallMainPageListItemDraweeName'", TextView.class);
        target.mallMainPageListItemDraweeSc = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeSc, "field 'mallMainPageListItemDraweeSc'", TextView.class);
        target.mallMainPageListItemDraweePrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweePrice, "field 'mallMainPageListItemDraweePrice'", TextView.class);
        target.mallMainPageListItemDraweeNoPrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeNoPrice, "field 'mallMainPageListItemDraweeNoPrice'", TextView.class);
        target.mallMainPageListItemGoods = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemGoods, "field 'mallMainPageListItemGoods'", CustomGridView.class);
        target.mallMainPageListItemBg = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemBg, "field 'mallMainPageListItemBg'", TextView.class);
        // The field name btn_shopcar and the layout id bigimg_btn_shopcar differ. The lookup uses
        // only the id; the quoted text just names the field in error messages.
        target.btn_shopcar = Utils.findRequiredViewAsType(source, R.id.bigimg_btn_shopcar, "field 'btn_shopcar'", ImageView.class);
    }

    @Override
    public void unbind() {
        MallAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null. After the
        // first call every field of the holder is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallMainPageListItemName = null;
        target.mallMainPageListItemDrawee = null;
        target.mallMainPageListItemDraweeName = null;
        target.mallMainPageListItemDraweeSc = null;
        target.mallMainPageListItemDraweePrice = null;
        target.mallMainPageListItemDraweeNoPrice = null;
        target.mallMainPageListItemGoods = null;
        target.mallMainPageListItemBg = null;
        target.btn_shopcar = null;
    }
}
