/*
 * Looks up the eight views of one platform-service list row by id and stores them in the matching
 * HomePagePlatformServiceAdapter.ViewHolder fields. On unbind it nulls every one of them. The
 * binding is created by ButterKnife.bind inside that ViewHolder's constructor, so the lookups run
 * once for each inflated row.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.NiceImageView;
import com.e.yxyt.widget.RatingBar;

public class HomePagePlatformServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePagePlatformServiceAdapter.ViewHolder target;

  public HomePagePlatformServiceAdapter$ViewHolder_ViewBinding(HomePagePlatformServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the given
    // class. The quoted field name identifies the failing field in the error message.
    target.v35HomeBotShopPic = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopPic, "field 'v35HomeBotShopPic'", NiceImageView.class);
    target.v35HomeBotShopName = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopName, "field 'v35HomeBotShopName'", TextView.class);
    target.v35HomeBotShopPrice = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopPrice, "field 'v35HomeBotShopPrice'", TextView.class);
    target.v35HomeBotServiceKM = Utils.findRequiredViewAsType(source, R.id.v35HomeBotServiceKM, "field 'v35HomeBotServiceKM'", TextView.class);
    target.v35HomeBotServiceNmae = Utils.findRequiredViewAsType(source, R.id.v35HomeBotServiceNmae, "field 'v35HomeBotServiceNmae'", TextView.class);
    target.v35HomeBotShopRatingBar = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopRatingBar, "field 'v35HomeBotShopRatingBar'", RatingBar.class);
    target.v35HomeBotShopRatingText = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopRatingText, "field 'v35HomeBotShopRatingText'", TextView.class);
    target.v35HomeBotShopLay = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopLay, "field 'v35HomeBotShopLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePagePlatformServiceAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v35HomeBotShopPic = null;
    target.v35HomeBotShopName = null;
    target.v35HomeBotShopPrice = null;
    target.v35HomeBotServiceKM = null;
    target.v35HomeBotServiceNmae = null;
    target.v35HomeBotShopRatingBar = null;
    target.v35HomeBotShopRatingText = null;
    target.v35HomeBotShopLay = null;
  }
}
