/*
 * Assigns the banner view, found by id in the inflated item, to the holder's field; unbind clears
 * it. findRequiredViewAsType throws if the id is missing or the view is not a Banner.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.ms.banner.Banner;

public class BannerAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private BannerAdapter.RecyclerViewItemHolder target;

  public BannerAdapter$RecyclerViewItemHolder_ViewBinding(BannerAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.mallMainPageBanner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    BannerAdapter.RecyclerViewItemHolder target = this.target;
    // A second unbind fails loudly here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
