/*
 * Binds eight views of WorkOrderPayOkActivity's layout to its fields and clears them again,
 * following ButterKnife's Unbinder contract. The one-argument constructor searches from the
 * window's decor view. The two-argument one looks up each id with Utils.findRequiredViewAsType,
 * which throws IllegalStateException, naming the field, when an id is missing or its view has
 * another type.
 */
package com.e.yxyt.ui.v3.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class WorkOrderPayOkActivity_ViewBinding implements Unbinder {
  private WorkOrderPayOkActivity target;

  @UiThread
  public WorkOrderPayOkActivity_ViewBinding(WorkOrderPayOkActivity target) {
    // The decor view covers the whole window, so this constructor must run after the activity's
    // content view is set, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderPayOkActivity_ViewBinding(WorkOrderPayOkActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.payOkBack = Utils.findRequiredViewAsType(source, R.id.payOkBack, "field 'payOkBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderPayOkActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target and every view field drops the binding's hold on the activity and its views.
    // The fields read null afterwards, so code touching them after unbind must check.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.payOkBack = null;
  }
}
