/*
 * Binds the image, name and container fields of a ClassifyRightdapter row holder to views found by
 * id in one row; unbind nulls them and throws if called a second time.
 */
package com.e.yxyt.ui.v3.classify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ClassifyRightdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyRightdapter.ViewHolder target;

  public ClassifyRightdapter$ViewHolder_ViewBinding(ClassifyRightdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image field is cast to SimpleDraweeView, so the row layout must declare that Fresco view
    // type for this id, or binding fails with an exception naming the field.
    target.itemOtherServiceImg = Utils.findRequiredViewAsType(source, R.id.item_other_service_img, "field 'itemOtherServiceImg'", SimpleDraweeView.class);
    target.itemOtherServiceName = Utils.findRequiredViewAsType(source, R.id.item_other_service_name, "field 'itemOtherServiceName'", TextView.class);
    target.itemOtherServiceLay = Utils.findRequiredViewAsType(source, R.id.item_other_service_lay, "field 'itemOtherServiceLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyRightdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOtherServiceImg = null;
    target.itemOtherServiceName = null;
    target.itemOtherServiceLay = null;
  }
}
