/*
 * Connects the five view fields of the goods grid item holder to views found by id in the inflated
 * item, and releases them on unbind. Each lookup throws if its id is missing or has another type,
 * and calling unbind after the bindings are cleared throws too.
 */
package com.e.yxyt.ui.mall.orderdetail.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class StaggeredGridLayoutAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeat call is detected.
   */
  private StaggeredGridLayoutAdapter.RecyclerViewItemHolder target;

  public StaggeredGridLayoutAdapter$RecyclerViewItemHolder_ViewBinding(StaggeredGridLayoutAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    target.mallMainPageListRightDraweeLeft = Utils.findRequiredViewAsType(source, R.id.mallMainPageListRightDraweeLeft, "field 'mallMainPageListRightDraweeLeft'", SimpleDraweeView.class);
    target.mallMainPageListRightName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListRightName, "field 'mallMainPageListRightName'", CustomTextView.class);
    target.mallMainPageListRightPrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListRightPrice, "field 'mallMainPageListRightPrice'", CustomTextView.class);
    target.mallMainPageListRightNoPrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListRightNoPrice, "field 'mallMainPageListRightNoPrice'", CustomTextView.class);
    target.mallMainDraweeLayout = Utils.findRequiredViewAsType(source, R.id.mallMainDraweeLayout, "field 'mallMainDraweeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaggeredGridLayoutAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the instance no longer references the holder.
    this.target = null;


    target.mallMainPageListRightDraweeLeft =null;
    target.mallMainPageListRightName =null;
    target.  mallMainPageListRightPrice=null;
    target.   mallMainPageListRightNoPrice=null;
    target.    mallMainDraweeLayout=null;
  }
}
