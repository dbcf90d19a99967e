/*
 * Connects CleanMaintenanceActivity's view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view; the two-argument one looks
 * each id up under the given source view, throwing if a view is missing or has the wrong type. It
 * keeps the activity so that unbind can null every field later.
 */
package com.e.yxyt.ui.curing;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CleanMaintenanceActivity_ViewBinding implements Unbinder {
  private CleanMaintenanceActivity target;

  public CleanMaintenanceActivity_ViewBinding(CleanMaintenanceActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CleanMaintenanceActivity_ViewBinding(CleanMaintenanceActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field from its description string when the id is
    // absent or the view is of another type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.cleanRelativeVip = Utils.findRequiredViewAsType(source, R.id.cleanRelativeVip, "field 'cleanRelativeVip'", LinearLayout.class);
    target.cleanRelativeList = Utils.findRequiredViewAsType(source, R.id.cleanRelativeList, "field 'cleanRelativeList'", RelativeLayout.class);
    target.cleanList = Utils.findRequiredViewAsType(source, R.id.cleanList, "field 'cleanList'", ListView.class);
    target.refreshCleanList = Utils.findRequiredViewAsType(source, R.id.refreshCleanList, "field 'refreshCleanList'", SmartRefreshLayout.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.discountListEmpty = Utils.findRequiredViewAsType(source, R.id.discountListEmpty, "field 'discountListEmpty'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    CleanMaintenanceActivity target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding single-use.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.cleanRelativeVip = null;
    target.cleanRelativeList = null;
    target.cleanList = null;
    target.refreshCleanList = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.discountListEmpty = null;
  }
}
