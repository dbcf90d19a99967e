/*
 * Binds the two TextViews of a GoodsDetaillTitledapter row holder, the background label and the
 * name label. Each is looked up by id in the row view, so a missing or mistyped view fails as soon
 * as the holder binds. unbind nulls both fields.
 */
package com.e.yxyt.ui.mall.details.newdetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class GoodsDetaillTitledapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private GoodsDetaillTitledapter.RecyclerViewItemHolder target;

  public GoodsDetaillTitledapter$RecyclerViewItemHolder_ViewBinding(
      GoodsDetaillTitledapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    target.mallMainPageListItemBg = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemBg, "field 'mallMainPageListItemBg'", TextView.class);
    target.mallMainPageListItemName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListItemName, "field 'mallMainPageListItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetaillTitledapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind finds null and throws, instead of running again.
    this.target = null;

    target.mallMainPageListItemBg = null;
    target.mallMainPageListItemName = null;
  }
}
