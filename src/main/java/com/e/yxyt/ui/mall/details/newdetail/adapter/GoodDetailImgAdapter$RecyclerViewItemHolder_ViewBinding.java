/*
 * Binds the image container of a GoodDetailImgAdapter row holder. The constructor finds the
 * LinearLayout with id imageView_containner in the row view and stores it on the holder. unbind
 * clears that field, and it throws if it is called a second time.
 */
package com.e.yxyt.ui.mall.details.newdetail.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class GoodDetailImgAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private GoodDetailImgAdapter.RecyclerViewItemHolder target;

  public GoodDetailImgAdapter$RecyclerViewItemHolder_ViewBinding(
      GoodDetailImgAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_containner, "field 'imageView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodDetailImgAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
