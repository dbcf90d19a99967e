/*
 * Binds the GuestLikeView of a GoodDetailRecomentAdapter row holder. The constructor finds the
 * view with id mallMainGuestLikeView in the row and assigns it to the holder, and it fails if the
 * view is absent or of another type. unbind nulls the field once and throws if it is called again.
 */
package com.e.yxyt.ui.mall.details.newdetail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.GuestLikeView;

public class GoodDetailRecomentAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private GoodDetailRecomentAdapter.RecyclerViewItemHolder target;

  public GoodDetailRecomentAdapter$RecyclerViewItemHolder_ViewBinding(
      GoodDetailRecomentAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    target.mallMainGuestLikeView = Utils.findRequiredViewAsType(source, R.id.mallMainGuestLikeView, "field 'mallMainGuestLikeView'", GuestLikeView.class);
  }

  @Override
  public void unbind() {
    GoodDetailRecomentAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainGuestLikeView = null;
  }
}
