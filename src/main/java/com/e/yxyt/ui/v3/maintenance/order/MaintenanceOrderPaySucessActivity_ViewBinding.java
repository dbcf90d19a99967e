/*
 * Wires the back button of MaintenanceOrderPaySucessActivity to its onViewClicked handler and
 * removes that wiring on unbind. The one-argument constructor searches the activity's decor view.
 * The two-argument one searches the given root, which must contain rtv_btn_back or the required
 * lookup throws.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MaintenanceOrderPaySucessActivity_ViewBinding implements Unbinder {
  private MaintenanceOrderPaySucessActivity target;

  private View rtvBtnBack;

  public MaintenanceOrderPaySucessActivity_ViewBinding(MaintenanceOrderPaySucessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceOrderPaySucessActivity_ViewBinding(final MaintenanceOrderPaySucessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rtv_btn_back, "method 'onViewClicked'");
    rtvBtnBack = view;
    // A debouncing listener, so several taps in quick succession do not run onViewClicked more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rtvBtnBack.setOnClickListener(null);
    rtvBtnBack = null;
  }
}
