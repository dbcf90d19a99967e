/*
 * Connects the activity's annotated view fields to the views in its layout, and disconnects them
 * again. Building it with only the activity searches the window's decor view, while the
 * two-argument constructor searches any given root. Every lookup is required and typed, so a
 * missing id or a view of another class fails at bind time instead of leaving a null field. unbind
 * clears every field and may succeed only once.
 */
package com.e.yxyt.ui.v3.vipgiftpackage;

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

public class VipGiftPackageActivity_ViewBinding implements Unbinder {
  private VipGiftPackageActivity target;

  public VipGiftPackageActivity_ViewBinding(VipGiftPackageActivity target) {
    // The decor view holds the whole window content, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public VipGiftPackageActivity_ViewBinding(VipGiftPackageActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.verticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.verticalRecyclerView, "field 'verticalRecyclerView'", ListView.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.emptyViewLayout, "field 'emptyViewLayout'", CustomEmptyView.class);
    target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipGiftPackageActivity target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be released and marks this binding as used.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.verticalRecyclerView = null;
    target.emptyViewLayout = null;
    target.refreshStoreList = null;
  }
}
