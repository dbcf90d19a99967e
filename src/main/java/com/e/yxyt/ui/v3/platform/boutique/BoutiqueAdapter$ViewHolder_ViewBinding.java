/*
 * Binds the six views of one BoutiqueAdapter row to a ViewHolder's fields and clears them on
 * unbind. The holder's constructor calls ButterKnife.bind, which creates this binding for the row
 * view passed in.
 */
package com.e.yxyt.ui.v3.platform.boutique;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.facebook.drawee.view.SimpleDraweeView;

public class BoutiqueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoutiqueAdapter.ViewHolder target;

  public BoutiqueAdapter$ViewHolder_ViewBinding(BoutiqueAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, so
    // item_mall_classify_view must contain all six.
    target.mallMainPageListItemDrawee = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDrawee, "field 'mallMainPageListItemDrawee'", SimpleDraweeView.class);
    target.mallMainPageListItemDraweeName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeName, "field 'mallMainPageListItemDraweeName'", TextView.class);
    target.mallMainPageListItemDraweeSc = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeSc, "field 'mallMainPageListItemDraweeSc'", TextView.class);
    target.mallMainPageListItemDraweePrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweePrice, "field 'mallMainPageListItemDraweePrice'", TextView.class);
    target.mallMainPageListItemDraweeNoPrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeNoPrice, "field 'mallMainPageListItemDraweeNoPrice'", TextView.class);
    target.mallMainPageListItemGoods = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemGoods, "field 'mallMainPageListItemGoods'", CustomGridView.class);
  }

  @Override
  public void unbind() {
    BoutiqueAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, and the target is dropped before the fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields reset here match those bound in the constructor one for one.
    target.mallMainPageListItemDrawee = null;
    target.mallMainPageListItemDraweeName = null;
    target.mallMainPageListItemDraweeSc = null;
    target.mallMainPageListItemDraweePrice = null;
    target.mallMainPageListItemDraweeNoPrice = null;
    target.mallMainPageListItemGoods = null;
  }
}
