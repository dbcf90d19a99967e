/*
 * Looks up the four views MyServiceFragment needs, the list, the refresh layout, the empty view
 * and the give-card bar, by id when binding starts. It throws if one is missing or has the wrong
 * type, and it nulls all of them on unbind.
 */
package com.e.yxyt.ui.mycoupon;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyServiceFragment_ViewBinding implements Unbinder {
  private MyServiceFragment target;

  public MyServiceFragment_ViewBinding(MyServiceFragment target, View source) {
    this.target = target;

    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.discountListEmpty = Utils.findRequiredViewAsType(source, R.id.discountListEmpty, "field 'discountListEmpty'", CustomEmptyView.class);
    target.giveCardlay = Utils.findRequiredViewAsType(source, R.id.giveCardlay, "field 'giveCardlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyServiceFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that touches them after
    // unbind fails with a NullPointerException.
    target.refreshList = null;
    target.refreshLayout = null;
    target.discountListEmpty = null;
    target.giveCardlay = null;
  }
}
