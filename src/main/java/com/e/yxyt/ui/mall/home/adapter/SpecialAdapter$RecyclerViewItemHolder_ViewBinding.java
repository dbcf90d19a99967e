/*
 * Finds the heading image, the heading text and the horizontal list of a special-topics row,
 * stores them in the holder, and nulls them on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class, and a second unbind call throws.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class SpecialAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private SpecialAdapter.RecyclerViewItemHolder target;

  public SpecialAdapter$RecyclerViewItemHolder_ViewBinding(SpecialAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    target.mallMainPageClassifyBg = Utils.findRequiredViewAsType(source, R.id.mallMainPageClassifyBg, "field 'mallMainPageClassifyBg'", ImageView.class);
    target.mallMainPageClassifyText = Utils.findRequiredViewAsType(source, R.id.mallMainPageClassifyText, "field 'mallMainPageClassifyText'", CustomTextView.class);
    // The view with id mallMainPageTuan is cast to RecyclerView, so any other view type under that
    // id fails here.
    target.mallMainPageTuan = Utils.findRequiredViewAsType(source, R.id.mallMainPageTuan, "field 'mallMainPageTuan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainPageClassifyBg = null;
    target.mallMainPageClassifyText = null;
    target.mallMainPageTuan = null;
  }
}
