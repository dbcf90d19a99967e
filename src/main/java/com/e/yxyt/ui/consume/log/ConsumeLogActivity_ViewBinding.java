/*
 * Connects ConsumeLogActivity's annotated view fields to the views of its layout and releases them
 * again. The constructor looks up each id in the source view and assigns it to the matching field
 * with the required type. unbind nulls the same fields in the same order, so the activity holds no
 * view references afterwards. The target reference is the only state, and unbind clears it so a
 * binding can be released only once.
 */
package com.e.yxyt.ui.consume.log;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ConsumeLogActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind. A null value here means the bindings are
   * already cleared.
   */
  private ConsumeLogActivity target;

  /**
   * Uses the window's decor view as the source, so the layout must already be set on the activity
   * when this runs.
   */
  public ConsumeLogActivity_ViewBinding(ConsumeLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from an explicit source view, for example an inflated root that is not yet attached to
   * the window.
   */
  public ConsumeLogActivity_ViewBinding(ConsumeLogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found under source or the view has another
    // class. The quoted field name is only used in that error message, so every field listed here
    // must exist in the layout.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.tabRecord = Utils.findRequiredViewAsType(source, R.id.tabRecord, "field 'tabRecord'", TabLayout.class);
    target.viewPagerRecord = Utils.findRequiredViewAsType(source, R.id.viewPagerRecord, "field 'viewPagerRecord'", ViewPager.class);
    target.homeAllLog = Utils.findRequiredViewAsType(source, R.id.homeAllLog, "field 'homeAllLog'", TextView.class);
    target.homeAllLogItem = Utils.findRequiredViewAsType(source, R.id.homeAllLogItem, "field 'homeAllLogItem'", LinearLayout.class);
    target.homeAllLogLay = Utils.findRequiredViewAsType(source, R.id.homeAllLogLay, "field 'homeAllLogLay'", RelativeLayout.class);
    target.homePaidLog = Utils.findRequiredViewAsType(source, R.id.homePaidLog, "field 'homePaidLog'", TextView.class);
    target.homePaidLogItem = Utils.findRequiredViewAsType(source, R.id.homePaidLogItem, "field 'homePaidLogItem'", LinearLayout.class);
    target.homePaidLogLay = Utils.findRequiredViewAsType(source, R.id.homePaidLogLay, "field 'homePaidLogLay'", RelativeLayout.class);
    target.homeWaitLog = Utils.findRequiredViewAsType(source, R.id.homeWaitLog, "field 'homeWaitLog'", TextView.class);
    target.homeWaitLogItem = Utils.findRequiredViewAsType(source, R.id.homeWaitLogItem, "field 'homeWaitLogItem'", LinearLayout.class);
    target.homeWaitLogLay = Utils.findRequiredViewAsType(source, R.id.homeWaitLogLay, "field 'homeWaitLogLay'", RelativeLayout.class);
    target.homeRetiredLog = Utils.findRequiredViewAsType(source, R.id.homeRetiredLog, "field 'homeRetiredLog'", TextView.class);
    target.homeRetiredLogItem = Utils.findRequiredViewAsType(source, R.id.homeRetiredLogItem, "field 'homeRetiredLogItem'", LinearLayout.class);
    target.homeRetiredLogLay = Utils.findRequiredViewAsType(source, R.id.homeRetiredLogLay, "field 'homeRetiredLogLay'", RelativeLayout.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    target.framePager = Utils.findRequiredViewAsType(source, R.id.framePager, "field 'framePager'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before nulling views, so a repeated call
    // hits the check below instead of touching the activity.
    ConsumeLogActivity target = this.target;
    // A second unbind on the same binding throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the detached views can be collected while the activity object
    // lives on. These are the same 21 fields the constructor set.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.tabRecord = null;
    target.viewPagerRecord = null;
    target.homeAllLog = null;
    target.homeAllLogItem = null;
    target.homeAllLogLay = null;
    target.homePaidLog = null;
    target.homePaidLogItem = null;
    target.homePaidLogLay = null;
    target.homeWaitLog = null;
    target.homeWaitLogItem = null;
    target.homeWaitLogLay = null;
    target.homeRetiredLog = null;
    target.homeRetiredLogItem = null;
    target.homeRetiredLogLay = null;
    target.titleBlt = null;
    target.mainBottom = null;
    target.framePager = null;
  }
}
