/*
 * Fills a list row holder's fields from the row's inflated view, and clears them on unbind. Each
 * of the eight lookups is required and typed. A row layout that lacks one of these ids, or uses
 * another view class for it, therefore fails when the holder is created. There is no
 * single-argument variant, so the adapter's row view is always the search root.
 */
package com.e.yxyt.ui.v3.vipgiftpackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class VipGiftPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipGiftPackageAdapter.ViewHolder target;

  public VipGiftPackageAdapter$ViewHolder_ViewBinding(VipGiftPackageAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can find and null the fields of the same holder.
    this.target = target;

    target.vipGiftPackageName = Utils.findRequiredViewAsType(source, R.id.vipGiftPackageName, "field 'vipGiftPackageName'", CustomTextView.class);
    target.vipGiftPackagePrice = Utils.findRequiredViewAsType(source, R.id.vipGiftPackagePrice, "field 'vipGiftPackagePrice'", CustomTextView.class);
    target.vipGiftPackageTime = Utils.findRequiredViewAsType(source, R.id.vipGiftPackageTime, "field 'vipGiftPackageTime'", TextView.class);
    target.vipGiftPackageBreak = Utils.findRequiredViewAsType(source, R.id.vipGiftPackageBreak, "field 'vipGiftPackageBreak'", TextView.class);
    target.vipGiftPackageGoBg = Utils.findRequiredViewAsType(source, R.id.vipGiftPackageGoBg, "field 'vipGiftPackageGoBg'", ImageView.class);
    target.vipGiftPackageTakeLay = Utils.findRequiredViewAsType(source, R.id.vipGiftPackageTakeLay, "field 'vipGiftPackageTakeLay'", LinearLayout.class);
    target.vipGiftPackageBg = Utils.findRequiredViewAsType(source, R.id.vipGiftPackageBg, "field 'vipGiftPackageBg'", LinearLayout.class);
    target.vipGiftPackageGoDet = Utils.findRequiredViewAsType(source, R.id.vipGiftPackageGoDet, "field 'vipGiftPackageGoDet'", TextView.class);
  }

  @Override
  public void unbind() {
    VipGiftPackageAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipGiftPackageName = null;
    target.vipGiftPackagePrice = null;
    target.vipGiftPackageTime = null;
    target.vipGiftPackageBreak = null;
    target.vipGiftPackageGoBg = null;
    target.vipGiftPackageTakeLay = null;
    target.vipGiftPackageBg = null;
    target.vipGiftPackageGoDet = null;
  }
}
