/*
 * Butter Knife binder that puts the GuestLikeView of one inflated grid cell into a
 * ClassifyDetailsSubitemAdapter.ViewHolder and clears it on unbind.
 */
package com.e.yxyt.ui.mall.classify.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.GuestLikeView;

public class ClassifyDetailsSubitemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyDetailsSubitemAdapter.ViewHolder target;

  public ClassifyDetailsSubitemAdapter$ViewHolder_ViewBinding(
      ClassifyDetailsSubitemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the cell layout lacks this id or the view is not a
    // GuestLikeView.
    target.mallMainGuestLikeView = Utils.findRequiredViewAsType(source, R.id.mallMainGuestLikeView, "field 'mallMainGuestLikeView'", GuestLikeView.class);
  }

  @Override
  public void unbind() {
    ClassifyDetailsSubitemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainGuestLikeView = null;
  }
}
