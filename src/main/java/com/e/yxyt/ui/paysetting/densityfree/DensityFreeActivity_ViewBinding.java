/*
 * Fills the activity's annotated view fields by looking up each id under a root view, and clears
 * them again on unbind. The single-argument constructor uses the window's decor view as that root.
 * Each lookup checks the view's type as it assigns it. unbind nulls both its own reference and
 * every field it set, so the binding can be released only once.
 */
package com.e.yxyt.ui.paysetting.densityfree;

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

public class DensityFreeActivity_ViewBinding implements Unbinder {
  private DensityFreeActivity target;

  public DensityFreeActivity_ViewBinding(DensityFreeActivity target) {
    // The decor view contains the whole content tree, so every id in the activity layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public DensityFreeActivity_ViewBinding(DensityFreeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the tree or the view is not of the
    // given class. The field description in the message names the field that failed.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.densitrFName = Utils.findRequiredViewAsType(source, R.id.densitrFName, "field 'densitrFName'", CustomTextView.class);
    target.densitrFList = Utils.findRequiredViewAsType(source, R.id.densitrFList, "field 'densitrFList'", ListView.class);
    target.densitrFOk = Utils.findRequiredViewAsType(source, R.id.densitrFOk, "field 'densitrFOk'", TextView.class);
  }

  @Override
  public void unbind() {
    DensityFreeActivity target = this.target;
    // A second unbind hits this check, because the reference is cleared below before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.densitrFName = null;
    target.densitrFList = null;
    target.densitrFOk = null;
  }
}
