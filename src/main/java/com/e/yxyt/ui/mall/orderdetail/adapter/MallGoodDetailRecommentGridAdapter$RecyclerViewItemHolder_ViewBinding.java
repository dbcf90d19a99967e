/*
 * Links a MallGoodDetailRecommentGridAdapter item holder to the GuestLikeView
 * mallMainGuestLikeView in its item layout; the constructor fills the field and unbind clears it.
 */
package com.e.yxyt.ui.mall.orderdetail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.GuestLikeView;

public class MallGoodDetailRecommentGridAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private MallGoodDetailRecommentGridAdapter.RecyclerViewItemHolder target;

  public MallGoodDetailRecommentGridAdapter$RecyclerViewItemHolder_ViewBinding(
      MallGoodDetailRecommentGridAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // Fails with an exception if the view is absent or of another type, which surfaces when the
    // holder is created.
    target.mallMainGuestLikeView = Utils.findRequiredViewAsType(source, R.id.mallMainGuestLikeView, "field 'mallMainGuestLikeView'", GuestLikeView.class);
  }

  @Override
  public void unbind() {
    MallGoodDetailRecommentGridAdapter.RecyclerViewItemHolder target = this.target;
    // unbind is one-shot; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainGuestLikeView = null;
  }
}
