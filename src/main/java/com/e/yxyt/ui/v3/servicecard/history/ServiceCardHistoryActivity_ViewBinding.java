/*
 * Connects ServiceCardHistoryActivity's @BindView fields to the views in its layout and later
 * releases them. The one-argument constructor searches from the window's decor view, so the
 * activity's content view must already be set. The two-argument constructor looks up each id under
 * source and casts it to the field's type. unbind nulls every reference so the views are not held
 * through the activity, and it may succeed only once.
 */
package com.e.yxyt.ui.v3.servicecard.history;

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

public class ServiceCardHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ServiceCardHistoryActivity target;

  public ServiceCardHistoryActivity_ViewBinding(ServiceCardHistoryActivity target) {
    // The decor view is the root of the whole window, so ids in both the content layout and the
    // title bar are found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCardHistoryActivity_ViewBinding(ServiceCardHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.cleanList = Utils.findRequiredViewAsType(source, R.id.cleanList, "field 'cleanList'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLay = Utils.findRequiredViewAsType(source, R.id.emptyLay, "field 'emptyLay'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    ServiceCardHistoryActivity target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.cleanList = null;
    target.smartRefreshLayout = null;
    target.emptyLay = null;
  }
}
