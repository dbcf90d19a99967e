/*
 * Binds and clears the image view of a detail-image row holder. The constructor finds
 * itemGoodsDetSly in the row and stores it on the holder. unbind nulls that view and the target,
 * so a second call throws IllegalStateException.
 */
package com.e.yxyt.ui.mall.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MallDetailImgAdapter$RecyclerViewImgItemHolder_ViewBinding implements Unbinder {
  private MallDetailImgAdapter.RecyclerViewImgItemHolder target;

  public MallDetailImgAdapter$RecyclerViewImgItemHolder_ViewBinding(MallDetailImgAdapter.RecyclerViewImgItemHolder target,
      View source) {
    this.target = target;

    target.itemGoodsDetSly = Utils.findRequiredViewAsType(source, R.id.itemGoodsDetSly, "field 'itemGoodsDetSly'", ImageView.class);
  }

  @Override
  public void unbind() {
    MallDetailImgAdapter.RecyclerViewImgItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGoodsDetSly = null;
  }
}
