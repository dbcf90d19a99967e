/*
 * Looks up the nine views of one hot-sale list row and stores them in the holder's fields, then
 * clears those fields again on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by name and runs its constructor with the holder and the row's item view. Unbind can
 * succeed only once; after it, the holder's view fields are null.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.facebook.drawee.view.SimpleDraweeView;

public class HotSaleAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private HotSaleAdapter.RecyclerViewItemHolder target;

  public HotSaleAdapter$RecyclerViewItemHolder_ViewBinding(HotSaleAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the error raised when a view is missing or has another type, so a
    // layout that loses one of these ids fails here, when the holder is created, not later during
    // binding.
    target.mallMainPageListItemName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemName, "field 'mallMainPageListItemName'", TextView.class);
    target.mallMainPageListItemDrawee = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDrawee, "field 'mallMainPageListItemDrawee'", SimpleDraweeView.class);
    target.mallMainPageListItemDraweeName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeName, "field 'mallMainPageListItemDraweeName'", TextView.class);
    target.mallMainPageListItemDraweeSc = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeSc, "field 'mallMainPageListItemDraweeSc'", TextView.class);
    target.mallMainPageListItemDraweePrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweePrice, "field 'mallMainPageListItemDraweePrice'", TextView.class);
    target.mallMainPageListItemDraweeNoPrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeNoPrice, "field 'mallMainPageListItemDraweeNoPrice'", TextView.class);
    target.mallMainPageListItemGoods = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemGoods, "field 'mallMainPageListItemGoods'", CustomGridView.class);
    target.mallMainPageListItemBg = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemBg, "field 'mallMainPageListItemBg'", TextView.class);
    // The layout id differs from the field name: the view with id bigimg_btn_shopcar fills
    // btn_shopcar.
    target.btn_shopcar = Utils.findRequiredViewAsType(source, R.id.bigimg_btn_shopcar, "field 'btn_shopcar'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotSaleAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.mallMainPageListItemName = null;
    target.mallMainPageListItemDrawee = null;
    target.mallMainPageListItemDraweeName = null;
    target.mallMainPageListItemDraweeSc = null;
    target.mallMainPageListItemDraweePrice = null;
    target.mallMainPageListItemDraweeNoPrice = null;
    target.mallMainPageListItemGoods = null;
    target.mallMainPageListItemBg = null;
    target.btn_shopcar = null;
  }
}
