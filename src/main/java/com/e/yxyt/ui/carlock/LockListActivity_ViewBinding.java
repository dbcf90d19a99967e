/*
 * Connects the activity's @BindView fields to views. The constructors look up each id in a source
 * view and assign the result, and unbind clears all six fields. findRequiredViewAsType throws if
 * an id is missing or the view has the wrong type, so the layout must contain all six views.
 */
package com.e.yxyt.ui.carlock;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class LockListActivity_ViewBinding implements Unbinder {
  private LockListActivity target;

  public LockListActivity_ViewBinding(LockListActivity target) {
    // When no source view is given, the window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LockListActivity_ViewBinding(LockListActivity target, View source) {
    this.target = target;

    target.framePager = Utils.findRequiredViewAsType(source, R.id.framePager, "field 'framePager'", FrameLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LockListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framePager = null;
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
  }
}
