/*
 * Connects CarPayOkActivity's six annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument form takes any root view. unbind can run only once: it nulls the stored target
 * first, so a second call throws IllegalStateException.
 */
package com.e.yxyt.ui.card.carpayok;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CarPayOkActivity_ViewBinding implements Unbinder {
  private CarPayOkActivity target;

  public CarPayOkActivity_ViewBinding(CarPayOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarPayOkActivity_ViewBinding(CarPayOkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a mismatched layout fails here at bind time rather than later.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.payOkBack = Utils.findRequiredViewAsType(source, R.id.payOkBack, "field 'payOkBack'", TextView.class);
  }

  @Override
  public void unbind() {
    CarPayOkActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.payOkBack = null;
  }
}
