/*
 * Fills the 19 annotated view fields of MyCouponAdapter.ViewHolder from one inflated
 * item_auto_discount row, and clears them on unbind. ButterKnife.bind in the ViewHolder
 * constructor finds this class by taking the nested class's binary name and adding _ViewBinding.
 * Each lookup goes through Utils.findRequiredViewAsType, so a row layout that lacks any of these
 * ids, or has one of another view type, fails when the row is first inflated. unbind clears target
 * first, which makes a second call throw.
 */
package com.e.yxyt.ui.mycoupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class MyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the row's holder until unbind sets this to null.
     */
    private MyCouponAdapter.ViewHolder target;

    /**
     * Unlike the activity binding, this class has only a constructor that takes the source view,
     * because the views are searched under the given row view rather than a window.
     */
    public MyCouponAdapter$ViewHolder_ViewBinding(MyCouponAdapter.ViewHolder target, View source) {
        this.target = target;

        // The string argument is used only in the failure message when the view is missing or has
        // the wrong type.
        target.itemShopTypeName = Utils.findRequiredViewAsType(source, R.id.item_shop_type_name, "field 'itemShopTypeName'", TextView.class);
        target.itemAutoDicText = Utils.findRequiredViewAsType(source, R.id.itemAutoDicText, "field 'itemAutoDicText'", TextView.class);
        // The two price figures are bound as CustomTextView, and the same class must appear in the
        // row layout for the cast check to pass.
        target.itemAutoDicPrice = Utils.findRequiredViewAsType(source, R.id.itemAutoDicPrice, "field 'itemAutoDicPrice'", CustomTextView.class);
        target.itemAutoDicPriceMSG = Utils.findRequiredViewAsType(source, R.id.itemAutoDicPriceMSG, "field 'itemAutoDicPriceMSG'", TextView.class);
        target.itemAutoDicPriceLay = Utils.findRequiredViewAsType(source, R.id.itemAutoDicPriceLay, "field 'itemAutoDicPriceLay'", LinearLayout.class);
        target.itemAutoZPrice = Utils.findRequiredViewAsType(source, R.id.itemAutoZPrice, "field 'itemAutoZPrice'", CustomTextView.class);
        target.itemAutoZPriceLay = Utils.findRequiredViewAsType(source, R.id.itemAutoZPriceLay, "field 'itemAutoZPriceLay'", LinearLayout.class);
        target.itemAutoDicZKName = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZKName, "field 'itemAutoDicZKName'", TextView.class);
        target.itemAutoDicZKTime = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZKTime, "field 'itemAutoDicZKTime'", TextView.class);
        target.itemAutoDicZK = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZK, "field 'itemAutoDicZK'", LinearLayout.class);
        target.itemAutoDicYHMsg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYHMsg, "field 'itemAutoDicYHMsg'", TextView.class);
        target.itemAutoDicYHTime = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYHTime, "field 'itemAutoDicYHTime'", TextView.class);
        target.itemAutoDicYH = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYH, "field 'itemAutoDicYH'", TextView.class);
        target.itemAutoDicYHLay = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYHLay, "field 'itemAutoDicYHLay'", LinearLayout.class);
        target.itemAutoDicSY = Utils.findRequiredViewAsType(source, R.id.itemAutoDicSY, "field 'itemAutoDicSY'", TextView.class);
        target.itemAutoDicLook = Utils.findRequiredViewAsType(source, R.id.itemAutoDicLook, "field 'itemAutoDicLook'", TextView.class);
        target.itemAutoDicLookMsg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicLookMsg, "field 'itemAutoDicLookMsg'", TextView.class);
        target.itemAutoDicLookLay = Utils.findRequiredViewAsType(source, R.id.itemAutoDicLookLay, "field 'itemAutoDicLookLay'", LinearLayout.class);
        // The background container is bound last. The adapter swaps its drawable according to
        // coupon type and count.
        target.itemAutoDicBg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicBg, "field 'itemAutoDicBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the row's views.
        target.itemShopTypeName = null;
        target.itemAutoDicText = null;
        target.itemAutoDicPrice = null;
        target.itemAutoDicPriceMSG = null;
        target.itemAutoDicPriceLay = null;
        target.itemAutoZPrice = null;
        target.itemAutoZPriceLay = null;
        target.itemAutoDicZKName = null;
        target.itemAutoDicZKTime = null;
        target.itemAutoDicZK = null;
        target.itemAutoDicYHMsg = null;
        target.itemAutoDicYHTime = null;
        target.itemAutoDicYH = null;
        target.itemAutoDicYHLay = null;
        target.itemAutoDicSY = null;
        target.itemAutoDicLook = null;
        target.itemAutoDicLookMsg = null;
        target.itemAutoDicLookLay = null;
        target.itemAutoDicBg = null;
    }
}
