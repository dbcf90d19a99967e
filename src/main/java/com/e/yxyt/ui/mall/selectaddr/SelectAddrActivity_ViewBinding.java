/*
 * Butter Knife view binding for SelectAddrActivity. The constructor looks up each bound view by id
 * under a root view, casts it to the field's type and stores it in the activity's field.
 * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
 * has another type, so the layout must contain every id listed here. unbind clears all those
 * fields and the held target, and it can run only once.
 */
package com.e.yxyt.ui.mall.selectaddr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class SelectAddrActivity_ViewBinding implements Unbinder {
  private SelectAddrActivity target;

  /**
   * The window's decor view is used as the root, so the activity's content view must already be
   * set, or every lookup fails.
   */
  public SelectAddrActivity_ViewBinding(SelectAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddrActivity_ViewBinding(SelectAddrActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.selectAddrName = Utils.findRequiredViewAsType(source, R.id.selectAddrName, "field 'selectAddrName'", RelativeLayout.class);
    target.selectAddrList = Utils.findRequiredViewAsType(source, R.id.selectAddrList, "field 'selectAddrList'", ListView.class);
    target.addAddrDelivery = Utils.findRequiredViewAsType(source, R.id.addAddrDelivery, "field 'addAddrDelivery'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    SelectAddrActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later call fail the null check above.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.selectAddrName = null;
    target.selectAddrList = null;
    target.addAddrDelivery = null;
  }
}
