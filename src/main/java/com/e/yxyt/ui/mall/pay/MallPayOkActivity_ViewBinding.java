/*
 * Binds the six title-bar and grid views of MallPayOkActivity into its fields and nulls them on
 * unbind. The one-argument constructor searches the activity window's decor view, so the content
 * view must already be set. The two-argument form searches any root view it is given.
 */
package com.e.yxyt.ui.mall.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HeaderGridView;

public class MallPayOkActivity_ViewBinding implements Unbinder {
  private MallPayOkActivity target;

  public MallPayOkActivity_ViewBinding(MallPayOkActivity target) {
    // Delegates with the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public MallPayOkActivity_ViewBinding(MallPayOkActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view is of
    // another class, so the layout must define all six ids.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.mallMainPayOkGrid = Utils.findRequiredViewAsType(source, R.id.mallMainPayOkGrid, "field 'mallMainPayOkGrid'", HeaderGridView.class);
  }

  @Override
  public void unbind() {
    MallPayOkActivity target = this.target;
    // Unbind works once: the target is cleared before the fields, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.mallMainPayOkGrid = null;
  }
}
