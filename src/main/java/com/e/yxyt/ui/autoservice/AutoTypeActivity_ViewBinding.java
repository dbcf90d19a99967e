/*
 * Assigns each view field of AutoTypeActivity from the layout and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks up every id under the given root, requires it to be the listed class and stores it in the
 * matching field. unbind nulls every field and the stored target.
 */
package com.e.yxyt.ui.autoservice;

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
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.CustomViewPager;
import com.e.yxyt.widget.CustomeScrollview;
import com.facebook.drawee.view.SimpleDraweeView;

public class AutoTypeActivity_ViewBinding implements Unbinder {
  private AutoTypeActivity target;

  /**
   * Uses the window's decor view as the root, so it expects setContentView to have run already.
   */
  public AutoTypeActivity_ViewBinding(AutoTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses butterknife's required-view check, which fails with the quoted field name in
   * its message when the id is missing or has another class. For example, layout_title must
   * resolve to a TextView for layoutTitle.
   */
  public AutoTypeActivity_ViewBinding(AutoTypeActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    // autoTypeBg must be a SimpleDraweeView, because the activity loads the shop cover into it
    // with setImageURI.
    target.autoTypeBg = Utils.findRequiredViewAsType(source, R.id.autoTypeBg, "field 'autoTypeBg'", SimpleDraweeView.class);
    target.autoTypeName = Utils.findRequiredViewAsType(source, R.id.autoTypeName, "field 'autoTypeName'", CustomTextView.class);
    target.autoTypeBgKM = Utils.findRequiredViewAsType(source, R.id.autoTypeBgKM, "field 'autoTypeBgKM'", TextView.class);
    target.autoTypeBgServiceMsg = Utils.findRequiredViewAsType(source, R.id.autoTypeBgServiceMsg, "field 'autoTypeBgServiceMsg'", TextView.class);
    target.autoTypeBgAddr = Utils.findRequiredViewAsType(source, R.id.autoTypeBgAddr, "field 'autoTypeBgAddr'", TextView.class);
    target.autoTypeBgTime = Utils.findRequiredViewAsType(source, R.id.autoTypeBgTime, "field 'autoTypeBgTime'", TextView.class);
    target.autoTypeBgPhone = Utils.findRequiredViewAsType(source, R.id.autoTypeBgPhone, "field 'autoTypeBgPhone'", TextView.class);
    target.autoTypeBgGotoStore = Utils.findRequiredViewAsType(source, R.id.autoTypeBgGotoStore, "field 'autoTypeBgGotoStore'", RelativeLayout.class);
    target.tabRecord = Utils.findRequiredViewAsType(source, R.id.tabRecord, "field 'tabRecord'", TabLayout.class);
    target.viewPagerRecord = Utils.findRequiredViewAsType(source, R.id.viewPagerRecord, "field 'viewPagerRecord'", CustomViewPager.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.emptyLay = Utils.findRequiredViewAsType(source, R.id.emptyLay, "field 'emptyLay'", LinearLayout.class);
    target.emptyNoLay = Utils.findRequiredViewAsType(source, R.id.emptyNoLay, "field 'emptyNoLay'", LinearLayout.class);
    target.appTitleLayout = Utils.findRequiredViewAsType(source, R.id.appTitleLayout, "field 'appTitleLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", CustomeScrollview.class);
    target.homeRadioTextL = Utils.findRequiredViewAsType(source, R.id.homeRadioTextL, "field 'homeRadioTextL'", TextView.class);
    target.itemOnL = Utils.findRequiredViewAsType(source, R.id.itemOnL, "field 'itemOnL'", LinearLayout.class);
    target.homeRadioL = Utils.findRequiredViewAsType(source, R.id.homeRadioL, "field 'homeRadioL'", RelativeLayout.class);
    target.homeRadioTextR = Utils.findRequiredViewAsType(source, R.id.homeRadioTextR, "field 'homeRadioTextR'", TextView.class);
    target.itemOnR = Utils.findRequiredViewAsType(source, R.id.itemOnR, "field 'itemOnR'", LinearLayout.class);
    target.homeRadioR = Utils.findRequiredViewAsType(source, R.id.homeRadioR, "field 'homeRadioR'", RelativeLayout.class);
    // The layout id main_bottom maps to the differently spelled field mainBottom, and
    // layout_title, back_img and layout_back map the same way.
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    target.mainFrameLayout = Utils.findRequiredViewAsType(source, R.id.mainFrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutoTypeActivity target = this.target;
    // The target is cleared just below, so a second unbind on the same binding throws here instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code in the activity that touches these fields sees null.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.autoTypeBg = null;
    target.autoTypeName = null;
    target.autoTypeBgKM = null;
    target.autoTypeBgServiceMsg = null;
    target.autoTypeBgAddr = null;
    target.autoTypeBgTime = null;
    target.autoTypeBgPhone = null;
    target.autoTypeBgGotoStore = null;
    target.tabRecord = null;
    target.viewPagerRecord = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyLay = null;
    target.emptyNoLay = null;
    target.appTitleLayout = null;
    target.mScrollView = null;
    target.homeRadioTextL = null;
    target.itemOnL = null;
    target.homeRadioL = null;
    target.homeRadioTextR = null;
    target.itemOnR = null;
    target.homeRadioR = null;
    target.mainBottom = null;
    target.mainFrameLayout = null;
    target.appBarLayout = null;
  }
}
