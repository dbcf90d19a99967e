/*
 * Connects BackMineDepositActivity's annotated fields to views found by id, and releases them
 * again. The one-argument constructor uses the window's decor view as the search root. Each lookup
 * must find a view of the stated class, or ButterKnife throws with the quoted field name in its
 * message. unbind nulls every field and may run once per binding.
 */
package com.e.yxyt.ui.card.minedeposit.backminedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

public class BackMineDepositActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; being null marks the binding as already cleared.
   */
  private BackMineDepositActivity target;

  public BackMineDepositActivity_ViewBinding(BackMineDepositActivity target) {
    // The decor view contains the content layout, so it must already be set when this constructor
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BackMineDepositActivity_ViewBinding(BackMineDepositActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // string names the field in that error.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.itemMineDepositLevelList = Utils.findRequiredViewAsType(source, R.id.itemMineDepositLevelList, "field 'itemMineDepositLevelList'", ListView.class);
    target.itemMineDepositLevelPay = Utils.findRequiredViewAsType(source, R.id.itemMineDepositLevelPay, "field 'itemMineDepositLevelPay'", TextView.class);
    target.itemMineDepositCarName = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCarName, "field 'itemMineDepositCarName'", CustomTextView.class);
    target.itemMineDepositCarPrice = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCarPrice, "field 'itemMineDepositCarPrice'", TextView.class);
    target.itemMineDepositLv = Utils.findRequiredViewAsType(source, R.id.itemMineDepositLv, "field 'itemMineDepositLv'", TextView.class);
    target.itemMineDepositCarImg = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCarImg, "field 'itemMineDepositCarImg'", ImageView.class);
    target.itemMineDepositText = Utils.findRequiredViewAsType(source, R.id.itemMineDepositText, "field 'itemMineDepositText'", TextView.class);
    target.itemMineDepositCar = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCar, "field 'itemMineDepositCar'", TextView.class);
    target.itemMineDepositCarHList = Utils.findRequiredViewAsType(source, R.id.itemMineDepositCarHList, "field 'itemMineDepositCarHList'", CustomGridView.class);
    target.selectCharLayout = Utils.findRequiredViewAsType(source, R.id.selectCharLayout, "field 'selectCharLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BackMineDepositActivity target = this.target;
    // A second unbind is rejected instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even an interrupted unbind counts as done.
    this.target = null;

    // Nulling every field drops the activity's references to the view tree, so the views are not
    // held through these fields after unbinding.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.itemMineDepositLevelList = null;
    target.itemMineDepositLevelPay = null;
    target.itemMineDepositCarName = null;
    target.itemMineDepositCarPrice = null;
    target.itemMineDepositLv = null;
    target.itemMineDepositCarImg = null;
    target.itemMineDepositText = null;
    target.itemMineDepositCar = null;
    target.itemMineDepositCarHList = null;
    target.selectCharLayout = null;
  }
}
