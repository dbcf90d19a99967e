/*
 * Connects RechargeActivity's annotated fields and its back-button handler to views under the
 * given root, and undoes that in unbind. Each lookup throws an exception naming the field if the
 * id is missing or the view has another type, so a layout change shows up at bind time.
 */
package com.e.yxyt.ui.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View view2131297551;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Without a root, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.rechargeFlowView = Utils.findRequiredViewAsType(source, R.id.rechargeFlowView, "field 'rechargeFlowView'", CustomGridView.class);
    target.rechargePrice = Utils.findRequiredViewAsType(source, R.id.rechargePrice, "field 'rechargePrice'", EditText.class);
    target.okRecharge = Utils.findRequiredViewAsType(source, R.id.okRecharge, "field 'okRecharge'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view2131297551 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws instead of passing silently. The listener is removed so the view no
    // longer holds this binding or the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeFlowView = null;
    target.rechargePrice = null;
    target.okRecharge = null;
    target.tvTitle = null;

    view2131297551.setOnClickListener(null);
    view2131297551 = null;
  }
}
