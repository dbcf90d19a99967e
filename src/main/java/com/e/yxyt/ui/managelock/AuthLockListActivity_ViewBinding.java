/*
 * Connects AuthLockListActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor looks the views up in the activity window's decor view,
 * while the two-argument one takes any root view. Each lookup uses a resource id and the expected
 * class; the field description text goes into the error raised if a view is missing or has the
 * wrong type. unbind nulls the same eight fields and works once only.
 */
package com.e.yxyt.ui.managelock;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuthLockListActivity_ViewBinding implements Unbinder {
  private AuthLockListActivity target;

  public AuthLockListActivity_ViewBinding(AuthLockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthLockListActivity_ViewBinding(AuthLockListActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.authLockDeleteName = Utils.findRequiredViewAsType(source, R.id.authLockDeleteName, "field 'authLockDeleteName'", CustomTextView.class);
    target.authLockDeleteAddr = Utils.findRequiredViewAsType(source, R.id.authLockDeleteAddr, "field 'authLockDeleteAddr'", TextView.class);
    target.authLockList = Utils.findRequiredViewAsType(source, R.id.authLockList, "field 'authLockList'", ListView.class);
    target.authRefreshList = Utils.findRequiredViewAsType(source, R.id.authRefreshList, "field 'authRefreshList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuthLockListActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are cleared, so any later call is caught by the check
    // above.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.authLockDeleteName = null;
    target.authLockDeleteAddr = null;
    target.authLockList = null;
    target.authRefreshList = null;
  }
}
