/*
 * Binds the step-list RecyclerView of the test screen and releases it again. The one-argument
 * constructor searches the window's decor view; the lookup throws if vsv_stepview is missing or
 * not a RecyclerView, and unbind() nulls the field and rejects a second call.
 */
package com.e.yxyt.ui.mall.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.vsvStepview = Utils.findRequiredViewAsType(source, R.id.vsv_stepview, "field 'vsvStepview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsvStepview = null;
  }
}
