/*
 * Connects PlatformCouponDetActivity's annotated fields to the views of its layout, then releases
 * them on unbind. Each constructor looks up every id with findRequiredViewAsType and stores the
 * result in the matching activity field. unbind clears those same fields so the activity stops
 * holding views. The two steps are meant to pair: one binding per construction, one unbind after
 * it.
 */
package com.e.yxyt.ui.v3.platform.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class PlatformCouponDetActivity_ViewBinding implements Unbinder {
  private PlatformCouponDetActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the lookups fail.
   */
  public PlatformCouponDetActivity_ViewBinding(PlatformCouponDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws, naming the quoted field, if an id is missing under source or
   * its view has another class, so all twelve ids must exist in the layout.
   */
  public PlatformCouponDetActivity_ViewBinding(PlatformCouponDetActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.platformCouponName = Utils.findRequiredViewAsType(source, R.id.platformCouponName, "field 'platformCouponName'", CustomTextView.class);
    target.platformCouponDes = Utils.findRequiredViewAsType(source, R.id.platformCouponDes, "field 'platformCouponDes'", TextView.class);
    target.platformCouponTime = Utils.findRequiredViewAsType(source, R.id.platformCouponTime, "field 'platformCouponTime'", TextView.class);
    target.platformCouponGoods = Utils.findRequiredViewAsType(source, R.id.platformCouponGoods, "field 'platformCouponGoods'", TextView.class);
    target.platformCouponShop = Utils.findRequiredViewAsType(source, R.id.platformCouponShop, "field 'platformCouponShop'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformCouponDetActivity target = this.target;
    // target is read and nulled before the fields are cleared, so a second unbind sees null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.platformCouponName = null;
    target.platformCouponDes = null;
    target.platformCouponTime = null;
    target.platformCouponGoods = null;
    target.platformCouponShop = null;
  }
}
