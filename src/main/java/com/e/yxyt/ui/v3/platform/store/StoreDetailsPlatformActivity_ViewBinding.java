/*
 * Binds the store-detail activity's view fields to views from its inflated layout, and clears them
 * again. Each id is looked up under a root view and cast to the field's type. The constructor must
 * run once after the layout exists. unbind() may then be called exactly once, and a second call
 * throws.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.RatingBar;
import com.ms.banner.Banner;

public class StoreDetailsPlatformActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind(), which also marks the
   * bindings as already cleared.
   */
  private StoreDetailsPlatformActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public StoreDetailsPlatformActivity_ViewBinding(StoreDetailsPlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails when the id is missing or the view has the wrong type.
   * The quoted field description is used in that error, so a layout change that drops an id shows
   * up here at bind time.
   */
  public StoreDetailsPlatformActivity_ViewBinding(StoreDetailsPlatformActivity target, View source) {
    this.target = target;

    target.storeDelBanner = Utils.findRequiredViewAsType(source, R.id.storeDelBanner, "field 'storeDelBanner'", Banner.class);
    target.storeDelBack = Utils.findRequiredViewAsType(source, R.id.storeDelBack, "field 'storeDelBack'", ImageView.class);
    target.storeDelShare = Utils.findRequiredViewAsType(source, R.id.storeDelShare, "field 'storeDelShare'", ImageView.class);
    target.storeDelStrip = Utils.findRequiredViewAsType(source, R.id.storeDelStrip, "field 'storeDelStrip'", LinearLayout.class);
    target.storeDelPhone = Utils.findRequiredViewAsType(source, R.id.storeDelPhone, "field 'storeDelPhone'", ImageView.class);
    target.storeDelName = Utils.findRequiredViewAsType(source, R.id.storeDelName, "field 'storeDelName'", CustomTextView.class);
    target.v35HomeBotShopRatingBar = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopRatingBar, "field 'v35HomeBotShopRatingBar'", RatingBar.class);
    target.storeDelStar = Utils.findRequiredViewAsType(source, R.id.storeDelStar, "field 'storeDelStar'", TextView.class);
    target.storeDelTime = Utils.findRequiredViewAsType(source, R.id.storeDelTime, "field 'storeDelTime'", TextView.class);
    target.storeDelGPS = Utils.findRequiredViewAsType(source, R.id.storeDelGPS, "field 'storeDelGPS'", ImageView.class);
    target.storeDelAddr = Utils.findRequiredViewAsType(source, R.id.storeDelAddr, "field 'storeDelAddr'", TextView.class);
    target.storeDelKM = Utils.findRequiredViewAsType(source, R.id.storeDelKM, "field 'storeDelKM'", TextView.class);
    target.scTextStoreLayReserve = Utils.findRequiredViewAsType(source, R.id.scTextStoreLayReserve, "field 'scTextStoreLayReserve'", CollapsingToolbarLayout.class);
    target.storeDelHZViewTitle = Utils.findRequiredViewAsType(source, R.id.storeDelHZViewTitle, "field 'storeDelHZViewTitle'", HorizontalListView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.verticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.verticalRecyclerView, "field 'verticalRecyclerView'", RecyclerView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.shopServiceText = Utils.findRequiredViewAsType(source, R.id.shopServiceText, "field 'shopServiceText'", CustomTextView.class);
    target.shopServiceLay = Utils.findRequiredViewAsType(source, R.id.shopServiceLay, "field 'shopServiceLay'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
    // The layout id is emptyImg_bg while the field is emptyImgBg; renaming either side needs this
    // line changed too.
    target.emptyImgBg = Utils.findRequiredViewAsType(source, R.id.emptyImg_bg, "field 'emptyImgBg'", RelativeLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.emptyMsg, "field 'emptyMsg'", TextView.class);
    target.recyclerViewEmpty = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmpty, "field 'recyclerViewEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the instance field can be cleared before the
    // activity's fields are.
    StoreDetailsPlatformActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views once bindings are
    // cleared.
    target.storeDelBanner = null;
    target.storeDelBack = null;
    target.storeDelShare = null;
    target.storeDelStrip = null;
    target.storeDelPhone = null;
    target.storeDelName = null;
    target.v35HomeBotShopRatingBar = null;
    target.storeDelStar = null;
    target.storeDelTime = null;
    target.storeDelGPS = null;
    target.storeDelAddr = null;
    target.storeDelKM = null;
    target.scTextStoreLayReserve = null;
    target.storeDelHZViewTitle = null;
    target.appbarLayout = null;
    target.verticalRecyclerView = null;
    target.coordinator = null;
    target.shopServiceText = null;
    target.shopServiceLay = null;
    target.emptyImg = null;
    target.emptyImgBg = null;
    target.emptyText = null;
    target.emptyMsg = null;
    target.recyclerViewEmpty = null;
  }
}
