/*
 * Connects CouponListPopu to its content layout. The constructor finds the title and list views by
 * id, assigns them to the target, and wires the close button through a debounced listener to the
 * no-argument onViewClicked. unbind clears those fields and the listener. A second call to unbind
 * throws IllegalStateException because target is already null.
 */
package com.e.yxyt.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CouponListPopu_ViewBinding implements Unbinder {
  private CouponListPopu target;

  /**
   * Held only so that unbind can remove the close button's listener.
   */
  private View view2131296889;

  public CouponListPopu_ViewBinding(CouponListPopu target) {
    this(target, target);
  }

  public CouponListPopu_ViewBinding(final CouponListPopu target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_rl_close, "method 'onViewClicked'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponListPopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view2131296889.setOnClickListener(null);
    view2131296889 = null;
  }
}
