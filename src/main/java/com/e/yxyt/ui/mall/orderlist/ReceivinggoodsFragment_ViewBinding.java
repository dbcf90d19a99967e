/*
 * Copies the four list, refresh and empty-state views of a ReceivinggoodsFragment from the given
 * root view into its fields, and nulls them on unbind. The fragment's layout must be inflated
 * before construction. After one unbind the stored target is gone, so a second call throws.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivinggoodsFragment_ViewBinding implements Unbinder {
  private ReceivinggoodsFragment target;

  public ReceivinggoodsFragment_ViewBinding(ReceivinggoodsFragment target, View source) {
    this.target = target;

    // A lookup fails with an exception that names the field if the id is absent from source or the
    // found view is not of the requested class.
    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.tripCustomEmptyGrid = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyGrid, "field 'tripCustomEmptyGrid'", HeaderGridView.class);
    target.tripCustomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyLayout, "field 'tripCustomEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceivinggoodsFragment target = this.target;
    // Clearing the target before the fields is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripList = null;
    target.tripRefreshLayout = null;
    target.tripCustomEmptyGrid = null;
    target.tripCustomEmptyLayout = null;
  }
}
