/*
 * Butter Knife binder that fills a ClassifyDetailsAdapter.ViewHolder from one inflated
 * item_mall_classify_view row and clears those fields again on unbind.
 */
package com.e.yxyt.ui.mall.classify.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ClassifyDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyDetailsAdapter.ViewHolder target;

  /**
   * ButterKnife.bind in the ViewHolder constructor reaches this constructor with the row view as
   * source, so a recycled row keeps the binding made when it was inflated.
   */
  public ClassifyDetailsAdapter$ViewHolder_ViewBinding(ClassifyDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the row layout lacks the id or holds a
    // different view type, so the row layout must keep these six ids and types.
    target.mallMainPageListItemDrawee = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDrawee, "field 'mallMainPageListItemDrawee'", SimpleDraweeView.class);
    target.mallMainPageListItemDraweeName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeName, "field 'mallMainPageListItemDraweeName'", TextView.class);
    target.mallMainPageListItemDraweeSc = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeSc, "field 'mallMainPageListItemDraweeSc'", TextView.class);
    target.mallMainPageListItemDraweePrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweePrice, "field 'mallMainPageListItemDraweePrice'", TextView.class);
    target.mallMainPageListItemDraweeNoPrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemDraweeNoPrice, "field 'mallMainPageListItemDraweeNoPrice'", TextView.class);
    target.mallMainPageListItemGoods = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemGoods, "field 'mallMainPageListItemGoods'", CustomGridView.class);
  }

  @Override
  public void unbind() {
    ClassifyDetailsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainPageListItemDrawee = null;
    target.mallMainPageListItemDraweeName = null;
    target.mallMainPageListItemDraweeSc = null;
    target.mallMainPageListItemDraweePrice = null;
    target.mallMainPageListItemDraweeNoPrice = null;
    target.mallMainPageListItemGoods = null;
  }
}
