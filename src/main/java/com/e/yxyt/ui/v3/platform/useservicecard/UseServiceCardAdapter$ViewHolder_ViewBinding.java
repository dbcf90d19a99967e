/*
 * Fills the view fields of one UseServiceCardAdapter.ViewHolder from a row view and clears them
 * again on unbind. Each of the eight ids must exist in the row layout with the listed type, or the
 * lookup throws while the row is being created, before getView's try block is reached.
 */
package com.e.yxyt.ui.v3.platform.useservicecard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;
import com.e.yxyt.widget.RatingBar;

public class UseServiceCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private UseServiceCardAdapter.ViewHolder target;

  public UseServiceCardAdapter$ViewHolder_ViewBinding(UseServiceCardAdapter.ViewHolder target,
      View source) {
    // source is the row view given to ButterKnife.bind in the ViewHolder constructor, so the
    // lookups cover only that row.
    this.target = target;

    target.v35HomeBotShopPic = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopPic, "field 'v35HomeBotShopPic'", NiceImageView.class);
    target.v35HomeBotShopName = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopName, "field 'v35HomeBotShopName'", CustomTextView.class);
    target.v35HomeBotServiceKM = Utils.findRequiredViewAsType(source, R.id.v35HomeBotServiceKM, "field 'v35HomeBotServiceKM'", TextView.class);
    target.v35HomeBotServiceNmae = Utils.findRequiredViewAsType(source, R.id.v35HomeBotServiceNmae, "field 'v35HomeBotServiceNmae'", TextView.class);
    target.v35HomeBotShopRatingBar = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopRatingBar, "field 'v35HomeBotShopRatingBar'", RatingBar.class);
    target.v35HomeBotShopRatingText = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopRatingText, "field 'v35HomeBotShopRatingText'", TextView.class);
    target.v35HomeBotShopLay = Utils.findRequiredViewAsType(source, R.id.v35HomeBotShopLay, "field 'v35HomeBotShopLay'", LinearLayout.class);
    target.v35CradServiceList = Utils.findRequiredViewAsType(source, R.id.v35CradServiceList, "field 'v35CradServiceList'", CustomListView.class);
  }

  @Override
  public void unbind() {
    UseServiceCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null and it can no longer fill a row.
    target.v35HomeBotShopPic = null;
    target.v35HomeBotShopName = null;
    target.v35HomeBotServiceKM = null;
    target.v35HomeBotServiceNmae = null;
    target.v35HomeBotShopRatingBar = null;
    target.v35HomeBotShopRatingText = null;
    target.v35HomeBotShopLay = null;
    target.v35CradServiceList = null;
  }
}
