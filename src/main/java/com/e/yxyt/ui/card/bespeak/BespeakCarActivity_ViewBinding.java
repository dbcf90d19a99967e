/*
 * Connects BespeakCarActivity's @BindView fields to the views in its layout using ButterKnife. A
 * constructor looks up each id under a root view and assigns it to the matching field, and
 * unbind() sets every field to null and drops the activity reference. Binding must come before the
 * activity reads any of these fields, and after unbind() they are null again. No click listeners
 * are set here; the activity sets them itself in initView.
 */
package com.e.yxyt.ui.card.bespeak;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class BespeakCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it, which is how a second unbind() call is
   * detected.
   */
  private BespeakCarActivity target;

  public BespeakCarActivity_ViewBinding(BespeakCarActivity target) {
    // With only the activity given, the window's decor view is the root that the ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  public BespeakCarActivity_ViewBinding(BespeakCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id, casts it to the given class, and throws if the view
    // is missing. The quoted field name goes into that error message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.carBottomPageProgress = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgress, "field 'carBottomPageProgress'", ProgressBar.class);
    target.carBottomPageProgressKM = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressKM, "field 'carBottomPageProgressKM'", TextView.class);
    target.carBottomPageCarBg = Utils.findRequiredViewAsType(source, R.id.carBottomPageCarBg, "field 'carBottomPageCarBg'", ImageView.class);
    target.carBottomPageProgressCarName = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarName, "field 'carBottomPageProgressCarName'", TextView.class);
    target.carBottomPageProgressCarNum = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarNum, "field 'carBottomPageProgressCarNum'", TextView.class);
    target.carBottomPageProgressNY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressNY, "field 'carBottomPageProgressNY'", TextView.class);
    target.carBottomPageProgressSet = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressSet, "field 'carBottomPageProgressSet'", TextView.class);
    target.carBottomPageProgressXY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressXY, "field 'carBottomPageProgressXY'", TextView.class);
    target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
    target.bespeakCarTime = Utils.findRequiredViewAsType(source, R.id.bespeakCarTime, "field 'bespeakCarTime'", CustomTextView.class);
    target.bespeakCarCancel = Utils.findRequiredViewAsType(source, R.id.bespeakCarCancel, "field 'bespeakCarCancel'", CustomTextView.class);
    target.carBottomAddrBg = Utils.findRequiredViewAsType(source, R.id.carBottomAddrBg, "field 'carBottomAddrBg'", ImageView.class);
    target.carBottomAddr = Utils.findRequiredViewAsType(source, R.id.carBottomAddr, "field 'carBottomAddr'", TextView.class);
    target.bespeakCarAddr = Utils.findRequiredViewAsType(source, R.id.bespeakCarAddr, "field 'bespeakCarAddr'", TextView.class);
    target.bespeakCarPhone = Utils.findRequiredViewAsType(source, R.id.bespeakCarPhone, "field 'bespeakCarPhone'", TextView.class);
    target.itemAutoBg = Utils.findRequiredViewAsType(source, R.id.itemAutoBg, "field 'itemAutoBg'", ImageView.class);
    target.itemAutoTitle = Utils.findRequiredViewAsType(source, R.id.itemAutoTitle, "field 'itemAutoTitle'", TextView.class);
    target.bespeakCarX = Utils.findRequiredViewAsType(source, R.id.bespeakCarX, "field 'bespeakCarX'", LinearLayout.class);
    target.bespeakCarGPS = Utils.findRequiredViewAsType(source, R.id.bespeakCarGPS, "field 'bespeakCarGPS'", LinearLayout.class);
    target.selectStartCar = Utils.findRequiredViewAsType(source, R.id.selectStartCar, "field 'selectStartCar'", RelativeLayout.class);
    target.bespeakCarGotoGPS = Utils.findRequiredViewAsType(source, R.id.bespeakCarGotoGPS, "field 'bespeakCarGotoGPS'", TextView.class);
    target.bespeakCarTIGPS = Utils.findRequiredViewAsType(source, R.id.bespeakCarTIGPS, "field 'bespeakCarTIGPS'", TextView.class);
  }

  @Override
  public void unbind() {
    BespeakCarActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null so that the activity no longer holds views after unbinding.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.carBottomPageProgress = null;
    target.carBottomPageProgressKM = null;
    target.carBottomPageCarBg = null;
    target.carBottomPageProgressCarName = null;
    target.carBottomPageProgressCarNum = null;
    target.carBottomPageProgressNY = null;
    target.carBottomPageProgressSet = null;
    target.carBottomPageProgressXY = null;
    target.carBottomPageProgressInt = null;
    target.bespeakCarTime = null;
    target.bespeakCarCancel = null;
    target.carBottomAddrBg = null;
    target.carBottomAddr = null;
    target.bespeakCarAddr = null;
    target.bespeakCarPhone = null;
    target.itemAutoBg = null;
    target.itemAutoTitle = null;
    target.bespeakCarX = null;
    target.bespeakCarGPS = null;
    target.selectStartCar = null;
    target.bespeakCarGotoGPS = null;
    target.bespeakCarTIGPS = null;
  }
}
