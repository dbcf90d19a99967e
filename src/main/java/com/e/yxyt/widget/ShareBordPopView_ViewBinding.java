/*
 * Looks up a ShareBordPopView's views by id, stores them in its fields, and sends clicks on the
 * bottom text to onViewClicked through a debounced listener; unbind reverses this. The
 * one-argument constructor searches the popup itself for the views.
 */
package com.e.yxyt.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ShareBordPopView_ViewBinding implements Unbinder {
  private ShareBordPopView target;

  /**
   * Kept so unbind can remove the click listener set here.
   */
  private View view2131298690;

  public ShareBordPopView_ViewBinding(ShareBordPopView target) {
    this(target, target);
  }

  public ShareBordPopView_ViewBinding(final ShareBordPopView target, View source) {
    this.target = target;

    View view;
    target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The bottom text is looked up once and serves both as the bound field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_bottom_text, "field 'tvBottomText' and method 'onViewClicked'");
    target.tvBottomText = Utils.castView(view, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    view2131298690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareBordPopView target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopText = null;
    target.recyclerView = null;
    target.tvBottomText = null;

    view2131298690.setOnClickListener(null);
    view2131298690 = null;
  }
}
