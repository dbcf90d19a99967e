/*
 * Connects the ten widget fields of a balance list row holder to the views in one inflated row,
 * and releases them on unbind. The adapter's holder passes its row view as source, so lookups stay
 * inside that row rather than the whole screen.
 */
package com.e.yxyt.ui.mall.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MallBalanceAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, whose null check makes a second unbind throw
     * IllegalStateException.
     */
    private MallBalanceAdapter.ViewHolder target;

    public MallBalanceAdapter$ViewHolder_ViewBinding(MallBalanceAdapter.ViewHolder target, View source) {
        this.target = target;

        // A row layout that lacks any of these IDs, or holds a view of another type, makes the
        // lookup throw IllegalStateException while the row is being built.
        target.itemShopCarBg = Utils.findRequiredViewAsType(source, R.id.itemShopCarBg, "field 'itemShopCarBg'", SimpleDraweeView.class);
        target.itemShopCarName = Utils.findRequiredViewAsType(source, R.id.itemShopCarName, "field 'itemShopCarName'", CustomTextView.class);
        target.itemShopCarPrice = Utils.findRequiredViewAsType(source, R.id.itemShopCarPrice, "field 'itemShopCarPrice'", TextView.class);
        target.itemShopCarNoPrice = Utils.findRequiredViewAsType(source, R.id.itemShopCarNoPrice, "field 'itemShopCarNoPrice'", TextView.class);
        target.itemShopCarPriceView = Utils.findRequiredViewAsType(source, R.id.itemShopCarPriceView, "field 'itemShopCarPriceView'", LinearLayout.class);
        target.itemShopCarSku = Utils.findRequiredViewAsType(source, R.id.itemShopCarSku, "field 'itemShopCarSku'", TextView.class);
        target.itemShopCarJJ = Utils.findRequiredViewAsType(source, R.id.itemShopCarJJ, "field 'itemShopCarJJ'", ImageView.class);
        target.itemShopCarNum = Utils.findRequiredViewAsType(source, R.id.itemShopCarNum, "field 'itemShopCarNum'", CustomTextView.class);
        target.itemShopCarAdd = Utils.findRequiredViewAsType(source, R.id.itemShopCarAdd, "field 'itemShopCarAdd'", ImageView.class);
        target.itemShopCarPriceText = Utils.findRequiredViewAsType(source, R.id.itemShopCarPriceText, "field 'itemShopCarPriceText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target before nulling the field, so the holder's views can still be cleared below.
        MallBalanceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemShopCarBg = null;
        target.itemShopCarName = null;
        target.itemShopCarPrice = null;
        target.itemShopCarNoPrice = null;
        target.itemShopCarPriceView = null;
        target.itemShopCarSku = null;
        target.itemShopCarJJ = null;
        target.itemShopCarNum = null;
        target.itemShopCarAdd = null;
        target.itemShopCarPriceText = null;
    }
}
