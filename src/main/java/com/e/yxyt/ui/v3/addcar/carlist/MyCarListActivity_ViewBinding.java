/*
 * Binds the car-list screen's views to fields of MyCarListActivity and clears them again, as a
 * ButterKnife Unbinder. The constructor finds each view by id under a source view and stores it
 * cast to the field's type, while unbind nulls those fields and the activity reference. Calling
 * unbind a second time throws.
 */
package com.e.yxyt.ui.v3.addcar.carlist;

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

public class MyCarListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null marks the binding as already released.
   */
  private MyCarListActivity target;

  public MyCarListActivity_ViewBinding(MyCarListActivity target) {
    // Looks up from the decor view, so the activity's layout must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyCarListActivity_ViewBinding(MyCarListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // quoted field.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.manageCarList = Utils.findRequiredViewAsType(source, R.id.manageCarList, "field 'manageCarList'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCarListActivity target = this.target;
    // Works because target is nulled on the next line, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.manageCarList = null;
    target.emptyView = null;
    target.costCloseCar = null;
  }
}
