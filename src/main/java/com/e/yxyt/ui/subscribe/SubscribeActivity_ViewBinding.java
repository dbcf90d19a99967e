/*
 * Binds the subscribe screen's title bar, tab strip, paging container, two bottom tab items and
 * frame container to the activity's fields by view id, and clears those fields again on unbind.
 * Every view is looked up once, in the constructor. findRequiredViewAsType fails if an id is
 * absent or has the wrong view type, and its message includes the quoted field name. unbind works
 * once: it drops the target, so a second call throws.
 */
package com.e.yxyt.ui.subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.NoScrollViewPager;

public class SubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null marks the bindings as already cleared.
   */
  private SubscribeActivity target;

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    // Looks views up under the window's decor view, so the activity's content layout must be set
    // before this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
    this.target = target;

    // Each line stores the found view straight into the activity's package-visible field, so those
    // fields must keep these exact names and types.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.tabRecord = Utils.findRequiredViewAsType(source, R.id.tabRecord, "field 'tabRecord'", TabLayout.class);
    target.viewPagerRecord = Utils.findRequiredViewAsType(source, R.id.viewPagerRecord, "field 'viewPagerRecord'", NoScrollViewPager.class);
    target.homeRadioTextL = Utils.findRequiredViewAsType(source, R.id.homeRadioTextL, "field 'homeRadioTextL'", TextView.class);
    target.itemOnL = Utils.findRequiredViewAsType(source, R.id.itemOnL, "field 'itemOnL'", LinearLayout.class);
    target.homeRadioL = Utils.findRequiredViewAsType(source, R.id.homeRadioL, "field 'homeRadioL'", RelativeLayout.class);
    target.homeRadioTextR = Utils.findRequiredViewAsType(source, R.id.homeRadioTextR, "field 'homeRadioTextR'", TextView.class);
    target.itemOnR = Utils.findRequiredViewAsType(source, R.id.itemOnR, "field 'itemOnR'", LinearLayout.class);
    target.homeRadioR = Utils.findRequiredViewAsType(source, R.id.homeRadioR, "field 'homeRadioR'", RelativeLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    target.mainFrameLayout = Utils.findRequiredViewAsType(source, R.id.mainFrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeActivity target = this.target;
    // Guards against a second unbind; the target is cleared below before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its view references after unbinding.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.tabRecord = null;
    target.viewPagerRecord = null;
    target.homeRadioTextL = null;
    target.itemOnL = null;
    target.homeRadioL = null;
    target.homeRadioTextR = null;
    target.itemOnR = null;
    target.homeRadioR = null;
    target.mainBottom = null;
    target.mainFrameLayout = null;
  }
}
