/*
 * Binds the adapter's ViewHolder to its one grid view: the constructor finds it by id in the item
 * view, and unbind clears it once and throws on a repeat call.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;

public class HomePageV3NewNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageV3NewNoticeAdapter.ViewHolder target;

  public HomePageV3NewNoticeAdapter$ViewHolder_ViewBinding(HomePageV3NewNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the item layout lacks this id or the view there is not a CustomGridView.
    target.homePageServicceOtherGridview = Utils.findRequiredViewAsType(source, R.id.home_page_servicce_other_gridview, "field 'homePageServicceOtherGridview'", CustomGridView.class);
  }

  @Override
  public void unbind() {
    HomePageV3NewNoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePageServicceOtherGridview = null;
  }
}
