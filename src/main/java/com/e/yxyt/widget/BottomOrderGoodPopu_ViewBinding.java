/*
 * Binds the order-goods popup's recycler view and title, and routes taps on the close view to its
 * click method. Unbind nulls the bound fields, detaches that listener and may run only once.
 */
package com.e.yxyt.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class BottomOrderGoodPopu_ViewBinding implements Unbinder {
  private BottomOrderGoodPopu target;

  /**
   * Kept so unbind can clear the listener set on this view.
   */
  private View dialogRlCloseView;

  public BottomOrderGoodPopu_ViewBinding(BottomOrderGoodPopu target) {
    this(target, target);
  }

  public BottomOrderGoodPopu_ViewBinding(final BottomOrderGoodPopu target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_rl_close, "method 'onViewClicked'");
    dialogRlCloseView = view;
    // The debouncing listener collapses rapid repeat taps into one dismissal call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no view argument, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomOrderGoodPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;

    // Removing the listener drops the captured target reference held by the view.
    dialogRlCloseView.setOnClickListener(null);
    dialogRlCloseView = null;
  }
}
