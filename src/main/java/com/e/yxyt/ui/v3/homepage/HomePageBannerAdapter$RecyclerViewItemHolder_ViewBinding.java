/*
 * Binds and later clears the single Banner view of a HomePageBannerAdapter.RecyclerViewItemHolder;
 * ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.ms.banner.Banner;

public class HomePageBannerAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private HomePageBannerAdapter.RecyclerViewItemHolder target;

  public HomePageBannerAdapter$RecyclerViewItemHolder_ViewBinding(
      HomePageBannerAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a Banner. The quoted field name
    // appears in that error.
    target.banenr = Utils.findRequiredViewAsType(source, R.id.item_homepage_banner, "field 'banenr'", Banner.class);
  }

  @Override
  public void unbind() {
    HomePageBannerAdapter.RecyclerViewItemHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banenr = null;
  }
}
