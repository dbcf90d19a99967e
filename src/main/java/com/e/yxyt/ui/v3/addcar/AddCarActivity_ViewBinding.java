/*
 * Binds the add-car screen's views to fields of AddCarActivity and clears them again, as a
 * ButterKnife Unbinder. The two-argument constructor looks up each view by resource id under a
 * source view, casts it to the field's type and stores it on the activity. unbind sets every one
 * of those fields back to null and drops the activity reference. An instance can be unbound only
 * once, because the second call finds target already null and throws.
 */
package com.e.yxyt.ui.v3.addcar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AddCarActivity target;

  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's content
    // hierarchy when this runs. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(AddCarActivity target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife throws if the id is absent under source or the view is
    // of another type, and the quoted field name ends up in that error message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.addCarScanLay = Utils.findRequiredViewAsType(source, R.id.addCarScanLay, "field 'addCarScanLay'", RelativeLayout.class);
    target.addCarSeleteLay = Utils.findRequiredViewAsType(source, R.id.addCarSeleteLay, "field 'addCarSeleteLay'", RelativeLayout.class);
    target.textConunt = Utils.findRequiredViewAsType(source, R.id.textConunt, "field 'textConunt'", TextView.class);
    target.textImg = Utils.findRequiredViewAsType(source, R.id.textImg, "field 'textImg'", ImageView.class);
    target.addCarCardNum = Utils.findRequiredViewAsType(source, R.id.addCarCardNum, "field 'addCarCardNum'", EditText.class);
    target.addCarFrame = Utils.findRequiredViewAsType(source, R.id.addCarFrame, "field 'addCarFrame'", EditText.class);
    target.addCarEngine = Utils.findRequiredViewAsType(source, R.id.addCarEngine, "field 'addCarEngine'", EditText.class);
    target.addCarTime = Utils.findRequiredViewAsType(source, R.id.addCarTime, "field 'addCarTime'", TextView.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    target.addCarHelp = Utils.findRequiredViewAsType(source, R.id.addCarHelp, "field 'addCarHelp'", LinearLayout.class);
    target.addCarSeleteLayEdit = Utils.findRequiredViewAsType(source, R.id.addCarSeleteLayEdit, "field 'addCarSeleteLayEdit'", TextView.class);
    target.addCarSeleteLayText = Utils.findRequiredViewAsType(source, R.id.addCarSeleteLayText, "field 'addCarSeleteLayText'", TextView.class);
    target.addCarTimeText = Utils.findRequiredViewAsType(source, R.id.addCarTimeText, "field 'addCarTimeText'", TextView.class);
    target.intervalLayout = Utils.findRequiredViewAsType(source, R.id.intervalLayout, "field 'intervalLayout'", RelativeLayout.class);
    target.carScanLayout = Utils.findRequiredViewAsType(source, R.id.carScanLayout, "field 'carScanLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCarActivity target = this.target;
    // The guard works only because target is cleared on the next line, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the activity holds, so the views no longer stay reachable
    // through the activity object.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.addCarScanLay = null;
    target.addCarSeleteLay = null;
    target.textConunt = null;
    target.textImg = null;
    target.addCarCardNum = null;
    target.addCarFrame = null;
    target.addCarEngine = null;
    target.addCarTime = null;
    target.costCloseCar = null;
    target.addCarHelp = null;
    target.addCarSeleteLayEdit = null;
    target.addCarSeleteLayText = null;
    target.addCarTimeText = null;
    target.intervalLayout = null;
    target.carScanLayout = null;
  }
}
