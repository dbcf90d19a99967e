/*
 * Finds the four views that the fragment marks with @BindView inside the given root view, stores
 * them in the fragment's fields, and sets those fields back to null on unbind.
 */
package com.e.yxyt.ui.v3.autoservice.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ShopFilterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewAutoServiceFragment_ViewBinding implements Unbinder {
  private NewAutoServiceFragment target;

  public NewAutoServiceFragment_ViewBinding(NewAutoServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.fragment_list_recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_list_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.realshopFilterView = Utils.findRequiredViewAsType(source, R.id.head_View, "field 'realshopFilterView'", ShopFilterView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    NewAutoServiceFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mRefreshLayout = null;
    target.realshopFilterView = null;
    target.layoutTitle = null;
  }
}
