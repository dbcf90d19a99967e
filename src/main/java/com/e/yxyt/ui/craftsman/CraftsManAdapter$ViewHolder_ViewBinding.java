/*
 * Looks up each row view by its id in the given root view, casts it to the field's type and stores
 * it in the matching holder field. unbind later sets those same fields back to null. The
 * constructor has to run first. unbind works once per instance: it clears the stored holder, and a
 * second call throws.
 */
package com.e.yxyt.ui.craftsman;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CarPriceShowView;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

public class CraftsManAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private CraftsManAdapter.ViewHolder target;

    public CraftsManAdapter$ViewHolder_ViewBinding(CraftsManAdapter.ViewHolder target, View source) {
        this.target = target;

        // If an id is absent from source, or its view has another type, findRequiredViewAsType
        // throws an error that names the quoted field. A layout missing any of these twelve ids
        // therefore fails here, in the constructor.
        target.craftsBkg = Utils.findRequiredViewAsType(source, R.id.craftsBkg, "field 'craftsBkg'", NiceImageView.class);
        target.craftsKM = Utils.findRequiredViewAsType(source, R.id.craftsKM, "field 'craftsKM'", CustomTextView.class);
        target.craftsName = Utils.findRequiredViewAsType(source, R.id.craftsName, "field 'craftsName'", CustomTextView.class);
        target.craftsArrowText = Utils.findRequiredViewAsType(source, R.id.craftsArrowText, "field 'craftsArrowText'", TextView.class);
        target.craftsArrowImgUp = Utils.findRequiredViewAsType(source, R.id.craftsArrowImgUp, "field 'craftsArrowImgUp'", ImageView.class);
        target.craftsArrowImgDowm = Utils.findRequiredViewAsType(source, R.id.craftsArrowImgDowm, "field 'craftsArrowImgDowm'", ImageView.class);
        target.craftsArrow = Utils.findRequiredViewAsType(source, R.id.craftsArrow, "field 'craftsArrow'", LinearLayout.class);
        target.storCardLayout = Utils.findRequiredViewAsType(source, R.id.storCardLayout, "field 'storCardLayout'", RelativeLayout.class);
        target.craftsItemList = Utils.findRequiredViewAsType(source, R.id.craftsItemList, "field 'craftsItemList'", CustomListView.class);
        target.craftsItemCoustom = Utils.findRequiredViewAsType(source, R.id.craftsItemCoustom, "field 'craftsItemCoustom'", LinearLayout.class);
        target.craftsItemCoustom_one = Utils.findRequiredViewAsType(source, R.id.craftsItemCoustom_one, "field 'craftsItemCoustom_one'", CarPriceShowView.class);
        target.craftsItemCoustom_two = Utils.findRequiredViewAsType(source, R.id.craftsItemCoustom_two, "field 'craftsItemCoustom_two'", CarPriceShowView.class);
    }

    @Override
    public void unbind() {
        CraftsManAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this instance holds nothing
        // afterwards.
        this.target = null;

        target.craftsBkg = null;
        target.craftsKM = null;
        target.craftsName = null;
        target.craftsArrowText = null;
        target.craftsArrowImgUp = null;
        target.craftsArrowImgDowm = null;
        target.craftsArrow = null;
        target.storCardLayout = null;
        target.craftsItemList = null;
        target.craftsItemCoustom = null;
        target.craftsItemCoustom_one = null;
        target.craftsItemCoustom_two = null;
    }
}
