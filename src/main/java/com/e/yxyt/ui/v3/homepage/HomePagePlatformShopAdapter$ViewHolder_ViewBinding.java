/*
 * Binds the single CustomListView of a HomePagePlatformShopAdapter.ViewHolder by id and nulls it
 * on unbind. A missing or wrongly typed view makes construction throw, and calling unbind twice
 * throws.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;

public class HomePagePlatformShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePagePlatformShopAdapter.ViewHolder target;

  public HomePagePlatformShopAdapter$ViewHolder_ViewBinding(HomePagePlatformShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.v35HomeBotServiceList = Utils.findRequiredViewAsType(source, R.id.v35HomeBotServiceList, "field 'v35HomeBotServiceList'", CustomListView.class);
  }

  @Override
  public void unbind() {
    HomePagePlatformShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v35HomeBotServiceList = null;
  }
}
