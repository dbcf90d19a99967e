/*
 * Fills the activity's annotated view fields by id lookup in one constructor and clears them again
 * in unbind. A missing view or a wrong type fails at bind time, not at first use.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.RatingBar;
import com.ms.banner.Banner;

public class StoreDetailsPlatformActivity2_ViewBinding implements Unbinder {
  private StoreDetailsPlatformActivity2 target;

  public StoreDetailsPlatformActivity2_ViewBinding(StoreDetailsPlatformActivity2 target) {
    // Searches the whole window's decor view, so it must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailsPlatformActivity2_ViewBinding(StoreDetailsPlatformActivity2 target,
      View source) {
    this.target = target;

    // Throws if the id is not found or the view is not the given class; the quoted field name is
    // only used in that error message.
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
    target.tablayoutHolder = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'tablayoutHolder'", TabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tablayoutReal = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tablayoutReal'", TabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", StoreDetailsScrollView.class);
  }

  @Override
  public void unbind() {
    StoreDetailsPlatformActivity2 target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so the binding no longer holds the activity.
    this.target = null;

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
    target.tablayoutHolder = null;
    target.container = null;
    target.tablayoutReal = null;
    target.scrollView = null;
  }
}
