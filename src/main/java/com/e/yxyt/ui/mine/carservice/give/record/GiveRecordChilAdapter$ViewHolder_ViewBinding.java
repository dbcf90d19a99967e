/*
 * Binds and unbinds the row views of one GiveRecordChilAdapter.ViewHolder, taking the row's root
 * view and writing each view it finds into the holder's fields. It follows the same rules as the
 * activity binding: every lookup is required and typed, and unbind clears the fields once and
 * throws if called again.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class GiveRecordChilAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiveRecordChilAdapter.ViewHolder target;

  public GiveRecordChilAdapter$ViewHolder_ViewBinding(GiveRecordChilAdapter.ViewHolder target,
      View source) {
    // There is no window here: source is the inflated row, and every id must exist inside it.
    this.target = target;

    target.itemAutoBg = Utils.findRequiredViewAsType(source, R.id.itemAutoBg, "field 'itemAutoBg'", ImageView.class);
    target.itemAutoTitle = Utils.findRequiredViewAsType(source, R.id.itemAutoTitle, "field 'itemAutoTitle'", TextView.class);
    target.itemAutoCountLayText = Utils.findRequiredViewAsType(source, R.id.itemAutoCountLayText, "field 'itemAutoCountLayText'", TextView.class);
    target.itemAutoCount = Utils.findRequiredViewAsType(source, R.id.itemAutoCount, "field 'itemAutoCount'", TextView.class);
    target.itemAutoCountLay = Utils.findRequiredViewAsType(source, R.id.itemAutoCountLay, "field 'itemAutoCountLay'", LinearLayout.class);
    target.itemAutoCountLayTextPrice = Utils.findRequiredViewAsType(source, R.id.itemAutoCountLayTextPrice, "field 'itemAutoCountLayTextPrice'", TextView.class);
    target.itemAutoBgLayout = Utils.findRequiredViewAsType(source, R.id.itemAutoBgLayout, "field 'itemAutoBgLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiveRecordChilAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAutoBg = null;
    target.itemAutoTitle = null;
    target.itemAutoCountLayText = null;
    target.itemAutoCount = null;
    target.itemAutoCountLay = null;
    target.itemAutoCountLayTextPrice = null;
    target.itemAutoBgLayout = null;
  }
}
