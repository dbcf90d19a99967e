/*
 * Connects CarReceiveCouponActivity's annotated view fields to the views in its window. The
 * one-argument constructor searches the decor view, and the two-argument one looks up each id in
 * the given source and assigns the cast view, failing with a message naming the field if a view is
 * missing or of another type. unbind clears the same six fields and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.e.yxyt.ui.card.carcoupon.receive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CarReceiveCouponActivity_ViewBinding implements Unbinder {
  private CarReceiveCouponActivity target;

  public CarReceiveCouponActivity_ViewBinding(CarReceiveCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarReceiveCouponActivity_ViewBinding(CarReceiveCouponActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.receiveTextList = Utils.findRequiredViewAsType(source, R.id.receiveTextList, "field 'receiveTextList'", ListView.class);
  }

  @Override
  public void unbind() {
    CarReceiveCouponActivity target = this.target;
    // Nulling the stored target first marks this binder as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.receiveTextList = null;
  }
}
