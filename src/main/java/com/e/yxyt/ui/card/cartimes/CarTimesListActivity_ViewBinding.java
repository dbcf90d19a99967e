/*
 * Fills CarTimesListActivity's eight annotated view fields from a root view, which defaults to the
 * window's decor view: the title bar parts, the ListView, the SmartRefreshLayout and the empty
 * view. unbind nulls them all. Each lookup throws if the id is missing or the view type differs,
 * so the layout must contain every listed id. unbind works only once; a second call throws
 * IllegalStateException because target is cleared first.
 */
package com.e.yxyt.ui.card.cartimes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarTimesListActivity_ViewBinding implements Unbinder {
  private CarTimesListActivity target;

  public CarTimesListActivity_ViewBinding(CarTimesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarTimesListActivity_ViewBinding(CarTimesListActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    CarTimesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the activity's view fields are null, so any later use of tripList or
    // tripRefreshLayout in the activity would throw NullPointerException.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.tripList = null;
    target.tripRefreshLayout = null;
    target.emptyView = null;
  }
}
