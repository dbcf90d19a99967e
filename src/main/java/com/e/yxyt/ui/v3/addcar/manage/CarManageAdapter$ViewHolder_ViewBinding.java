/*
 * Binds the eight view fields of CarManageAdapter.ViewHolder to children of one row view, and
 * clears them again. The constructor looks up each view by id in the source view and casts it to
 * its field's type. A missing id or a view of the wrong type makes the lookup throw, and the
 * quoted field name appears in the error. unbind sets every field to null and may be called only
 * once per binding.
 */
package com.e.yxyt.ui.v3.addcar.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

public class CarManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as cleared.
   */
  private CarManageAdapter.ViewHolder target;

  public CarManageAdapter$ViewHolder_ViewBinding(CarManageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.PagerCarImg = Utils.findRequiredViewAsType(source, R.id.PagerCarImg, "field 'PagerCarImg'", EaseImageView.class);
    target.pagerCarName = Utils.findRequiredViewAsType(source, R.id.pagerCarName, "field 'pagerCarName'", TextView.class);
    target.pagerCarDeft = Utils.findRequiredViewAsType(source, R.id.pagerCarDeft, "field 'pagerCarDeft'", RadiusTextView.class);
    target.pagerCarDsc = Utils.findRequiredViewAsType(source, R.id.pagerCarDsc, "field 'pagerCarDsc'", TextView.class);
    target.isNew = Utils.findRequiredViewAsType(source, R.id.isNew, "field 'isNew'", ImageView.class);
    target.isNewText = Utils.findRequiredViewAsType(source, R.id.isNewText, "field 'isNewText'", TextView.class);
    target.delectCar = Utils.findRequiredViewAsType(source, R.id.delectCar, "field 'delectCar'", LinearLayout.class);
    target.selectdef = Utils.findRequiredViewAsType(source, R.id.selectdef, "field 'selectdef'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarManageAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PagerCarImg = null;
    target.pagerCarName = null;
    target.pagerCarDeft = null;
    target.pagerCarDsc = null;
    target.isNew = null;
    target.isNewText = null;
    target.delectCar = null;
    target.selectdef = null;
  }
}
