/*
 * Connects BackCarActivity's @BindView fields to views. The constructor looks up each id under a
 * root view and stores the typed view in the matching field. unbind sets the same nine fields back
 * to null and drops the activity reference.
 */
package com.e.yxyt.ui.card.backcar;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class BackCarActivity_ViewBinding implements Unbinder {
  private BackCarActivity target;

  public BackCarActivity_ViewBinding(BackCarActivity target) {
    // Searches the activity's whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the quoted field if the id is missing under source or
   * belongs to another view class. The layout must therefore hold all nine of these views.
   */
  public BackCarActivity_ViewBinding(BackCarActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.backCarPage = Utils.findRequiredViewAsType(source, R.id.backCarPage, "field 'backCarPage'", ViewPager.class);
    target.backCarName = Utils.findRequiredViewAsType(source, R.id.backCarName, "field 'backCarName'", TextView.class);
    target.backCarAddr = Utils.findRequiredViewAsType(source, R.id.backCarAddr, "field 'backCarAddr'", TextView.class);
    target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BackCarActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.backCarPage = null;
    target.backCarName = null;
    target.backCarAddr = null;
    target.carBottomPageProgressInt = null;
  }
}
