/*
 * Wires the share popup's views. It finds the top text, the grid and the bottom text by id inside
 * the popup itself, and makes the bottom text call onViewClicked when tapped. unbind clears the
 * three fields and removes that click listener.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ShareSrorePlatformBordPopView_ViewBinding implements Unbinder {
  private ShareSrorePlatformBordPopView target;

  private View tvBottomTextView;

  public ShareSrorePlatformBordPopView_ViewBinding(ShareSrorePlatformBordPopView target) {
    // The popup is a View, so it serves both as the target and as the view searched for ids.
    this(target, target);
  }

  public ShareSrorePlatformBordPopView_ViewBinding(final ShareSrorePlatformBordPopView target,
      View source) {
    this.target = target;

    target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bottom_text, "field 'tvBottomText' and method 'onViewClicked'");
    target.tvBottomText = Utils.castView(view, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    // The bottom text view is kept here so unbind can still remove its click listener after the
    // target's field is cleared.
    tvBottomTextView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous tap has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareSrorePlatformBordPopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopText = null;
    target.recyclerView = null;
    target.tvBottomText = null;

    tvBottomTextView.setOnClickListener(null);
    tvBottomTextView = null;
  }
}
