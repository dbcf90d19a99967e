/*
 * Binds the single GuestLikeView of a MallPayOkAdapter row holder from the row view and nulls it
 * on unbind. A second unbind throws because the target is already cleared.
 */
package com.e.yxyt.ui.mall.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.GuestLikeView;

public class MallPayOkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallPayOkAdapter.ViewHolder target;

  public MallPayOkAdapter$ViewHolder_ViewBinding(MallPayOkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or holds another view type there.
    target.mallMainGuestLikeView = Utils.findRequiredViewAsType(source, R.id.mallMainGuestLikeView, "field 'mallMainGuestLikeView'", GuestLikeView.class);
  }

  @Override
  public void unbind() {
    MallPayOkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainGuestLikeView = null;
  }
}
