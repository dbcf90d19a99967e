/*
 * Connects VipGiftDetailsActivity's fourteen view fields to the views of its layout and releases
 * them again. Construction looks up every field at once, so the activity's views are usable only
 * after it returns. unbind reverses this, and because it drops its target first, a second call
 * throws IllegalStateException.
 */
package com.e.yxyt.ui.v3.vipgiftpackage.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class VipGiftDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind relies on that.
     */
    private VipGiftDetailsActivity target;

    public VipGiftDetailsActivity_ViewBinding(VipGiftDetailsActivity target) {
        // Searches the window's decor view, which holds the activity's content once its layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public VipGiftDetailsActivity_ViewBinding(VipGiftDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, and the quoted
        // field name in that error points to the field to check against the layout.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.vipGiftDetName = Utils.findRequiredViewAsType(source, R.id.vipGiftDetName, "field 'vipGiftDetName'", CustomTextView.class);
        target.vipGiftDetStatu = Utils.findRequiredViewAsType(source, R.id.vipGiftDetStatu, "field 'vipGiftDetStatu'", TextView.class);
        target.vipGiftDetCardDsg = Utils.findRequiredViewAsType(source, R.id.vipGiftDetCardDsg, "field 'vipGiftDetCardDsg'", TextView.class);
        target.vipGiftDetPrice = Utils.findRequiredViewAsType(source, R.id.vipGiftDetPrice, "field 'vipGiftDetPrice'", CustomTextView.class);
        target.vipGiftDetExplain = Utils.findRequiredViewAsType(source, R.id.vipGiftDetExplain, "field 'vipGiftDetExplain'", TextView.class);
        target.vipGiftDetCardList = Utils.findRequiredViewAsType(source, R.id.vipGiftDetCardList, "field 'vipGiftDetCardList'", TextView.class);
        target.agreementText = Utils.findRequiredViewAsType(source, R.id.agreementText, "field 'agreementText'", TextView.class);
        target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared before the views are released.
        VipGiftDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field releases the activity's hold on the view tree, so code running
        // after unbind must not use these fields.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.vipGiftDetName = null;
        target.vipGiftDetStatu = null;
        target.vipGiftDetCardDsg = null;
        target.vipGiftDetPrice = null;
        target.vipGiftDetExplain = null;
        target.vipGiftDetCardList = null;
        target.agreementText = null;
        target.costCloseCar = null;
    }
}
