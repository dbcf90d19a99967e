/*
 * Connects the nine view fields of VehicleCarActivity to views looked up by id, and clears them
 * again on unbind. Each lookup is required and typed, so a layout lacking one of these ids, or
 * holding a view of another type there, fails at binding with the quoted field name in the
 * message.
 */
package com.e.yxyt.ui.v3.addcar.choice.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

public class VehicleCarActivity_ViewBinding implements Unbinder {
  private VehicleCarActivity target;

  public VehicleCarActivity_ViewBinding(VehicleCarActivity target) {
    // With no source view given, the window's decor view is searched, so ids anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleCarActivity_ViewBinding(VehicleCarActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", EaseImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.manageCarList = Utils.findRequiredViewAsType(source, R.id.manageCarList, "field 'manageCarList'", ListView.class);
  }

  @Override
  public void unbind() {
    VehicleCarActivity target = this.target;
    // unbind works once; a second call throws because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.manageCarList = null;
  }
}
