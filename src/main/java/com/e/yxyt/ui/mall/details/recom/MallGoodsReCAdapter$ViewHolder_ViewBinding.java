/*
 * Binds and clears the single GuestLikeView of a MallGoodsReCAdapter row holder. The constructor
 * finds the view or throws, and unbind nulls the field, throwing if it is called twice.
 */
package com.e.yxyt.ui.mall.details.recom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.GuestLikeView;

public class MallGoodsReCAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallGoodsReCAdapter.ViewHolder target;

  public MallGoodsReCAdapter$ViewHolder_ViewBinding(MallGoodsReCAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the row layout lacks this id or has a different view type there.
    target.mallMainGuestLikeView = Utils.findRequiredViewAsType(source, R.id.mallMainGuestLikeView, "field 'mallMainGuestLikeView'", GuestLikeView.class);
  }

  @Override
  public void unbind() {
    MallGoodsReCAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainGuestLikeView = null;
  }
}
