/*
 * Fills a shop row's holder with its seven views, finding each one by id in the row view and
 * casting it to a fixed type. If any id is missing from the row layout, or holds another view
 * type, the lookup throws while the holder is being built, so layout ids and field types must stay
 * in step. On unbind all seven holder fields are set back to null.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;
import com.e.yxyt.widget.RatingBar;

public class ShopListPlattPlatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopListPlattPlatAdapter.ViewHolder target;

  public ShopListPlattPlatAdapter$ViewHolder_ViewBinding(ShopListPlattPlatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.v35HomeBotShopPic = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopPic, "field 'v35HomeBotShopPic'", NiceImageView.class);
    target.v35HomeBotShopName = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopName, "field 'v35HomeBotShopName'", CustomTextView.class);
    target.v35HomeBotServiceKM = Utils.findRequiredViewAsType(source, R.id.v35HomeBotServiceKM, "field 'v35HomeBotServiceKM'", TextView.class);
    target.v35HomeBotServiceNmae = Utils.findRequiredViewAsType(source, R.id.v35HomeBotServiceNmae, "field 'v35HomeBotServiceNmae'", TextView.class);
    target.v35HomeBotShopRatingBar = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopRatingBar, "field 'v35HomeBotShopRatingBar'", RatingBar.class);
    target.v35HomeBotShopRatingText = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopRatingText, "field 'v35HomeBotShopRatingText'", TextView.class);
    // The clickable container is bound too, because the adapter attaches the listener that opens
    // the shop's details to it.
    target.v35HomeBotShopLay = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopLay, "field 'v35HomeBotShopLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopListPlattPlatAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails here with
    // IllegalStateException instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v35HomeBotShopPic = null;
    target.v35HomeBotShopName = null;
    target.v35HomeBotServiceKM = null;
    target.v35HomeBotServiceNmae = null;
    target.v35HomeBotShopRatingBar = null;
    target.v35HomeBotShopRatingText = null;
    target.v35HomeBotShopLay = null;
  }
}
