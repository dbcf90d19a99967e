/*
 * Butter Knife binding for CarManageActivity: it finds nine views by id and assigns them to the
 * activity's fields, and unbind sets them back to null.
 */
package com.e.yxyt.ui.v3.addcar.manage;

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

public class CarManageActivity_ViewBinding implements Unbinder {
  private CarManageActivity target;

  public CarManageActivity_ViewBinding(CarManageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in field order against source. The first lookup that fails stops the binding.
   */
  public CarManageActivity_ViewBinding(CarManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type. The quoted field name
    // is used in that error.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.manageCarList = Utils.findRequiredViewAsType(source, R.id.manageCarList, "field 'manageCarList'", ListView.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    CarManageActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, and the local copy keeps the activity reachable for the
    // nulling that follows.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.manageCarList = null;
    target.costCloseCar = null;
    target.emptyView = null;
  }
}
