/*
 * Assigns the holder's background image, text and horizontal list views, found by id in the
 * inflated item, and clears all three on unbind. Each lookup throws if its id is missing or the
 * view has another type, so the layout must contain all three ids with matching view types.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class GroupByAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private GroupByAdapter.RecyclerViewItemHolder target;

  public GroupByAdapter$RecyclerViewItemHolder_ViewBinding(GroupByAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    target.mallMainPageClassifyBg = Utils.findRequiredViewAsType(source, R.id.mallMainPageClassifyBg, "field 'mallMainPageClassifyBg'", ImageView.class);
    target.mallMainPageClassifyText = Utils.findRequiredViewAsType(source, R.id.mallMainPageClassifyText, "field 'mallMainPageClassifyText'", CustomTextView.class);
    target.mallMainPageTuan = Utils.findRequiredViewAsType(source, R.id.mallMainPageTuan, "field 'mallMainPageTuan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupByAdapter.RecyclerViewItemHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallMainPageClassifyBg = null;
    target.mallMainPageClassifyText = null;
    target.mallMainPageTuan = null;
  }
}
