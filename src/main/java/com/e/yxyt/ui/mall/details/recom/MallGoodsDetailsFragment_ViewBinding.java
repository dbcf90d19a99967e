/*
 * Connects the recommendation grid and the image container of MallGoodsDetailsFragment to views in
 * its layout, and clears both fields again on unbind. Calling unbind a second time throws because
 * the stored target has already been set to null.
 */
package com.e.yxyt.ui.mall.details.recom;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;

public class MallGoodsDetailsFragment_ViewBinding implements Unbinder {
  private MallGoodsDetailsFragment target;

  public MallGoodsDetailsFragment_ViewBinding(MallGoodsDetailsFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a CustomGridView.
    target.fragmentDeTGrid = Utils.findRequiredViewAsType(source, R.id.fragmentDeTGrid, "field 'fragmentDeTGrid'", CustomGridView.class);
    // The img_container view is stored in fragmentDeTHeadList, the field initHead adds the image
    // views to.
    target.fragmentDeTHeadList = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'fragmentDeTHeadList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallGoodsDetailsFragment target = this.target;
    // Ensures the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentDeTGrid = null;
    target.fragmentDeTHeadList = null;
  }
}
