/*
 * Assigns LockListFragment's six @BindView fields from a given root view and clears them in
 * unbind. Each lookup throws if the view passed in lacks the id or holds a view of a different
 * type.
 */
package com.e.yxyt.ui.carlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LockListFragment_ViewBinding implements Unbinder {
  private LockListFragment target;

  /**
   * Unlike the activity binding, there is no one-argument constructor, so the caller must supply
   * the view to search.
   */
  public LockListFragment_ViewBinding(LockListFragment target, View source) {
    this.target = target;

    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", TextView.class);
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.lockList = Utils.findRequiredViewAsType(source, R.id.lockList, "field 'lockList'", ListView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LockListFragment target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_title = null;
    target.back_img = null;
    target.layout_back = null;
    target.titleRight = null;
    target.lockList = null;
    target.refreshList = null;
  }
}
