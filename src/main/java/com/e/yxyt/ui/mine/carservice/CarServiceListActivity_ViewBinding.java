/*
 * Binds CarServiceListActivity's eleven view fields by id and releases them in unbind, using the
 * same constructor and unbind pattern as the CarActivity binding.
 */
package com.e.yxyt.ui.mine.carservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CarServiceListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind fail.
   */
  private CarServiceListActivity target;

  public CarServiceListActivity_ViewBinding(CarServiceListActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view
    // exists.
    this(target, target.getWindow().getDecorView());
  }

  public CarServiceListActivity_ViewBinding(CarServiceListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the
    // stated class, naming the field in the message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.gotoMyCoupon = Utils.findRequiredViewAsType(source, R.id.gotoMyCoupon, "field 'gotoMyCoupon'", RelativeLayout.class);
    target.gotoSubscribeLog = Utils.findRequiredViewAsType(source, R.id.gotoSubscribeLog, "field 'gotoSubscribeLog'", RelativeLayout.class);
    target.gotoConsumeLog = Utils.findRequiredViewAsType(source, R.id.gotoConsumeLog, "field 'gotoConsumeLog'", RelativeLayout.class);
    target.gotoBackPrice = Utils.findRequiredViewAsType(source, R.id.gotoBackPrice, "field 'gotoBackPrice'", RelativeLayout.class);
    target.gotoGiveCardLog = Utils.findRequiredViewAsType(source, R.id.gotoGiveCardLog, "field 'gotoGiveCardLog'", RelativeLayout.class);
    target.vipChangePhoneLay = Utils.findRequiredViewAsType(source, R.id.vipChangePhoneLay, "field 'vipChangePhoneLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarServiceListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven fields the constructor assigned, so no field keeps a view alive.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.gotoMyCoupon = null;
    target.gotoSubscribeLog = null;
    target.gotoConsumeLog = null;
    target.gotoBackPrice = null;
    target.gotoGiveCardLog = null;
    target.vipChangePhoneLay = null;
  }
}
