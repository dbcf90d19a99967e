/*
 * Binds CommentFragment's four annotated view fields from the inflated layout and nulls them on
 * unbind.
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

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // Each view must exist under source with the given id and type; the quoted field name appears
    // in the error Butter Knife raises when it is missing.
    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.tripCustomEmptyGrid = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyGrid, "field 'tripCustomEmptyGrid'", HeaderGridView.class);
    target.tripCustomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyLayout, "field 'tripCustomEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are null after this until it is bound again.
    target.tripList = null;
    target.tripRefreshLayout = null;
    target.tripCustomEmptyGrid = null;
    target.tripCustomEmptyLayout = null;
  }
}
