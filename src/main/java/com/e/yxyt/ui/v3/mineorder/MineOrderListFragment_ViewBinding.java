/*
 * Binds the four view fields of MineOrderListFragment by resource id from the given root view.
 * unbind clears them again, and the target must not be used after that.
 */
package com.e.yxyt.ui.v3.mineorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineOrderListFragment_ViewBinding implements Unbinder {
  private MineOrderListFragment target;

  public MineOrderListFragment_ViewBinding(MineOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, naming the field
    // with the given text.
    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.tripCustomEmptyGrid = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyGrid, "field 'tripCustomEmptyGrid'", HeaderGridView.class);
    target.tripCustomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyLayout, "field 'tripCustomEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineOrderListFragment target = this.target;
    // The target is cleared before the fields are, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripList = null;
    target.tripRefreshLayout = null;
    target.tripCustomEmptyGrid = null;
    target.tripCustomEmptyLayout = null;
  }
}
