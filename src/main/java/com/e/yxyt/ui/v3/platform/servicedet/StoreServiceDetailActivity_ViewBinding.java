/*
 * Binds four views of StoreServiceDetailActivity by id and clears them on unbind, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches the activity window's
 * decor view, so it must run after the content view is set.
 */
package com.e.yxyt.ui.v3.platform.servicedet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class StoreServiceDetailActivity_ViewBinding implements Unbinder {
  private StoreServiceDetailActivity target;

  public StoreServiceDetailActivity_ViewBinding(StoreServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreServiceDetailActivity_ViewBinding(StoreServiceDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found has another type.
    target.buyServiceListInformation = Utils.findRequiredViewAsType(source, R.id.buyServiceListInformation, "field 'buyServiceListInformation'", ListView.class);
    target.storeDelPrice = Utils.findRequiredViewAsType(source, R.id.storeDelPrice, "field 'storeDelPrice'", CustomTextView.class);
    target.storeDelBuy = Utils.findRequiredViewAsType(source, R.id.storeDelBuy, "field 'storeDelBuy'", CustomTextView.class);
    target.mallGoodsMainService = Utils.findRequiredViewAsType(source, R.id.mallGoodsMainService, "field 'mallGoodsMainService'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreServiceDetailActivity target = this.target;
    // Nulling target here makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyServiceListInformation = null;
    target.storeDelPrice = null;
    target.storeDelBuy = null;
    target.mallGoodsMainService = null;
  }
}
