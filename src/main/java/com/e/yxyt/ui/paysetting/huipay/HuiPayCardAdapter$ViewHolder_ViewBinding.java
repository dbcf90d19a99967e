/*
 * Fills the three view fields of a HuiPayCardAdapter.ViewHolder from one row view and clears them
 * in unbind. Each lookup throws if its id is missing or the view has another class. unbind nulls
 * the stored holder first, so calling it twice throws IllegalStateException.
 */
package com.e.yxyt.ui.paysetting.huipay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class HuiPayCardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HuiPayCardAdapter.ViewHolder target;

    public HuiPayCardAdapter$ViewHolder_ViewBinding(HuiPayCardAdapter.ViewHolder target, View source) {
        this.target = target;

        target.densityFreePrice = Utils.findRequiredViewAsType(source, R.id.densityFreePrice, "field 'densityFreePrice'", TextView.class);
        target.huiPayPhoneImg = Utils.findRequiredViewAsType(source, R.id.huiPayPhoneImg, "field 'huiPayPhoneImg'", ImageView.class);
        target.huiPayPhoneLay = Utils.findRequiredViewAsType(source, R.id.huiPayPhoneLay, "field 'huiPayPhoneLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HuiPayCardAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.densityFreePrice = null;
        target.huiPayPhoneImg = null;
        target.huiPayPhoneLay = null;
    }
}
