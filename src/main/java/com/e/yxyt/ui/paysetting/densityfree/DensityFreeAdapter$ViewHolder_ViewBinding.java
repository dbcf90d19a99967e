/*
 * Assigns the row holder's three view fields from the inflated row view, throwing if a required id
 * is missing or has another type. ButterKnife.bind in the holder constructor builds this object.
 * unbind nulls the fields once and throws if it is called again.
 */
package com.e.yxyt.ui.paysetting.densityfree;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class DensityFreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DensityFreeAdapter.ViewHolder target;

  public DensityFreeAdapter$ViewHolder_ViewBinding(DensityFreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.densityFreePrice = Utils.findRequiredViewAsType(source, R.id.densityFreePrice, "field 'densityFreePrice'", CustomTextView.class);
    target.huiPayPhoneImg = Utils.findRequiredViewAsType(source, R.id.huiPayPhoneImg, "field 'huiPayPhoneImg'", ImageView.class);
    target.huiPayPhoneLay = Utils.findRequiredViewAsType(source, R.id.huiPayPhoneLay, "field 'huiPayPhoneLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DensityFreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.densityFreePrice = null;
    target.huiPayPhoneImg = null;
    target.huiPayPhoneLay = null;
  }
}
