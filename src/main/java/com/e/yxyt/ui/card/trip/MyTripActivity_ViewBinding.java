/*
 * Butter Knife binding that fills MyTripActivity's @BindView fields, including the
 * SmartRefreshLayout and CustomEmptyView, from the inflated layout and nulls them on unbind. The
 * single-argument constructor searches from the window's decor view. Each lookup gets a view by id
 * and casts it to the field's declared type. It fails if the view is missing or of another type,
 * and its error message includes the quoted field description. The fields are set directly, so
 * they must stay non-private in MyTripActivity.
 */
package com.e.yxyt.ui.card.trip;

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

public class MyTripActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private MyTripActivity target;

  public MyTripActivity_ViewBinding(MyTripActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public MyTripActivity_ViewBinding(MyTripActivity target, View source) {
    this.target = target;

    // Throws rather than returning null when the id is absent or the view's class does not match.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
    target.tripCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyView, "field 'tripCustomEmptyView'", CustomEmptyView.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.tripGotoCard = Utils.findRequiredViewAsType(source, R.id.tripGotoCard, "field 'tripGotoCard'", TextView.class);
    target.tripCustomEmptyViewLay = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyViewLay, "field 'tripCustomEmptyViewLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyTripActivity target = this.target;
    // Calling unbind twice throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.tripList = null;
    target.tripRefreshLayout = null;
    target.tripCustomEmptyView = null;
    target.titleGiveLog = null;
    target.tripGotoCard = null;
    target.tripCustomEmptyViewLay = null;
  }
}
