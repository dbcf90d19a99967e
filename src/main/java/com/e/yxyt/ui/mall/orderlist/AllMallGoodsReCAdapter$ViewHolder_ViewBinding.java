/*
 * Attaches the single GuestLikeView of a recommended-goods row to an
 * AllMallGoodsReCAdapter.ViewHolder by id. It clears that view on unbind, which throws if it is
 * called a second time.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.GuestLikeView;

public class AllMallGoodsReCAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllMallGoodsReCAdapter.ViewHolder target;

  public AllMallGoodsReCAdapter$ViewHolder_ViewBinding(AllMallGoodsReCAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view must be a GuestLikeView; the quoted field name labels the error if none is found.
    target.mallMainGuestLikeView = Utils.findRequiredViewAsType(source, R.id.mallMainGuestLikeView, "field 'mallMainGuestLikeView'", GuestLikeView.class);
  }

  @Override
  public void unbind() {
    AllMallGoodsReCAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainGuestLikeView = null;
  }
}
