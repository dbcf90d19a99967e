/*
 * Binds the three views of AlreadyFragment from its inflated layout and clears them again. The
 * constructor looks each one up by id and casts it, failing at once if a view is missing or has
 * another type. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.e.yxyt.ui.card.carcoupon;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadyFragment_ViewBinding implements Unbinder {
  private AlreadyFragment target;

  public AlreadyFragment_ViewBinding(AlreadyFragment target, View source) {
    this.target = target;

    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    AlreadyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripList = null;
    target.tripRefreshLayout = null;
    target.emptyView = null;
  }
}
