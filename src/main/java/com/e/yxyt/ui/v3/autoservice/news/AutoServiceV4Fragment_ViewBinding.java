/*
 * Connects the fragment's bound fields to views of its inflated layout and later releases them.
 * The constructor finds each view by id in source, requires it, casts it to the field's type and
 * assigns it to the target. unbind clears the same fields.
 */
package com.e.yxyt.ui.v3.autoservice.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AutoServiceV4Fragment_ViewBinding implements Unbinder {
  private AutoServiceV4Fragment target;

  public AutoServiceV4Fragment_ViewBinding(AutoServiceV4Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout, so each id listed here
    // must exist in it with a matching view type.
    target.verticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.verticalRecyclerView, "field 'verticalRecyclerView'", RecyclerView.class);
    target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.pLayout = Utils.findRequiredViewAsType(source, R.id.pLayout, "field 'pLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutoServiceV4Fragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalRecyclerView = null;
    target.refreshStoreList = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.pLayout = null;
  }
}
