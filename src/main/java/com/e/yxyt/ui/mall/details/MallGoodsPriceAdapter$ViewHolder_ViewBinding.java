/*
 * Holds the single price label of one price-adapter row and releases it again; the row view passed
 * in must contain the mallPrice id as a CustomTextView, or construction throws
 * IllegalStateException.
 */
package com.e.yxyt.ui.mall.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class MallGoodsPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallGoodsPriceAdapter.ViewHolder target;

  @UiThread
  public MallGoodsPriceAdapter$ViewHolder_ViewBinding(MallGoodsPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mallPrice = Utils.findRequiredViewAsType(source, R.id.mallPrice, "field 'mallPrice'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsPriceAdapter.ViewHolder target = this.target;
    // A second unbind() fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallPrice = null;
  }
}
