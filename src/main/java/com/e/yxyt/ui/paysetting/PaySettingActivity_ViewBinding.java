/*
 * Binds PaySettingActivity's annotated views and click handler: the constructor finds each id in
 * the source view, stores the views on the activity and routes clicks on back and con_1 to con_5
 * to onViewClicked. The six clickable views are also kept here so unbind can remove their
 * listeners and clear the activity's fields. unbind may run only once per binding.
 */
package com.e.yxyt.ui.paysetting;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

/**
 * Description：汇付支付设置
 */
public class PaySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PaySettingActivity target;

  /**
   * The clickable views are held here only so unbind can detach their listeners.
   */
  private View con2View;

  private View backView;

  private View con1View;

  private View con3View;

  private View con4View;

  private View con5View;

  public PaySettingActivity_ViewBinding(PaySettingActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // con_2 is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.con_2, "field 'con2' and method 'onViewClicked'");
    target.con2 = Utils.castView(view, R.id.con_2, "field 'con2'", ConstraintLayout.class);
    con2View = view;
    // Butter Knife's debouncing listener drops a click that arrives too soon after the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_status is looked up by itself because it has no click handler.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_1, "method 'onViewClicked'");
    con1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_3, "method 'onViewClicked'");
    con3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_4, "method 'onViewClicked'");
    con4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_5, "method 'onViewClicked'");
    con5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches all six click listeners.
   */
  @Override
  public void unbind() {
    PaySettingActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNickname = null;
    target.tvNum = null;
    target.con2 = null;
    target.tvStatus = null;

    // Removing each listener drops the anonymous class that still refers to the activity.
    con2View.setOnClickListener(null);
    con2View = null;
    backView.setOnClickListener(null);
    backView = null;
    con1View.setOnClickListener(null);
    con1View = null;
    con3View.setOnClickListener(null);
    con3View = null;
    con4View.setOnClickListener(null);
    con4View = null;
    con5View.setOnClickListener(null);
    con5View = null;
  }
}
