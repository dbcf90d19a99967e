/*
 * Attaches a debounced click on the back button to onViewClicked, using the window decor view as
 * the default root. unbind detaches the listener and throws if called a second time.
 */
package com.e.yxyt.ui.v3.invoice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class InvoiceOpenSuccessActivity_ViewBinding implements Unbinder {
  private InvoiceOpenSuccessActivity target;

  private View backToPersoncenterView;

  public InvoiceOpenSuccessActivity_ViewBinding(InvoiceOpenSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOpenSuccessActivity_ViewBinding(final InvoiceOpenSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // This view has no field on the activity; it is held only here so that unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_to_personcenter, "method 'onViewClicked'");
    backToPersoncenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceOpenSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backToPersoncenterView.setOnClickListener(null);
    backToPersoncenterView = null;
  }
}
