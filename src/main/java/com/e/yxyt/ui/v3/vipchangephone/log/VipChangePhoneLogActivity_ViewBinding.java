/*
 * Assigns the nine view fields of VipChangePhoneLogActivity from its layout by id, and clears them
 * on unbind. Each lookup throws if its id is missing or holds a view of another class. unbind
 * throws if it is called a second time on the same instance.
 */
package com.e.yxyt.ui.v3.vipchangephone.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipChangePhoneLogActivity_ViewBinding implements Unbinder {
  private VipChangePhoneLogActivity target;

  /**
   * Searches the activity's window decor view, so the activity's layout must already be in the
   * window before this runs.
   */
  public VipChangePhoneLogActivity_ViewBinding(VipChangePhoneLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipChangePhoneLogActivity_ViewBinding(VipChangePhoneLogActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    // verticalRecyclerView is looked up as a ListView because the activity sets a BaseAdapter on
    // it; the layout's view must be a ListView or one of its subclasses.
    target.verticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.verticalRecyclerView, "field 'verticalRecyclerView'", ListView.class);
    // The activity's refresh and load-more listeners, and its switching between list and empty
    // state, act on these two views.
    target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.emptyViewLayout, "field 'emptyViewLayout'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    VipChangePhoneLogActivity target = this.target;
    // Clearing target first makes any repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.verticalRecyclerView = null;
    target.refreshStoreList = null;
    target.emptyViewLayout = null;
  }
}
