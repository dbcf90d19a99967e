/*
 * The ButterKnife binding for PicLoadActivity: the constructor looks up eight views by id and
 * stores them in the activity's fields, and unbind nulls those same fields so the views can be
 * released. Each lookup is required, so a layout missing any of these ids fails during
 * construction. unbind may be called only once per binding.
 */
package com.e.yxyt.ui.card.pic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HeaderGridView;

/**
 * Binds the photo upload screen's title row, its two buttons and the photo grid to their fields and
 * clears them again in unbind.
 */
public class PicLoadActivity_ViewBinding implements Unbinder {
  private PicLoadActivity target;

  public PicLoadActivity_ViewBinding(PicLoadActivity target) {
    // Searching the window's decor view means the activity's content view must already be set
    // before this constructor runs; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public PicLoadActivity_ViewBinding(PicLoadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.upImgOpenCar = Utils.findRequiredViewAsType(source, R.id.upImgOpenCar, "field 'upImgOpenCar'", TextView.class);
    target.upImgOpenPhone = Utils.findRequiredViewAsType(source, R.id.upImgOpenPhone, "field 'upImgOpenPhone'", TextView.class);
    target.idcardBgGrid = Utils.findRequiredViewAsType(source, R.id.idcardBgGrid, "field 'idcardBgGrid'", HeaderGridView.class);
  }

  @Override
  public void unbind() {
    PicLoadActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a view added to the binding needs a
    // matching line in both places.
    target.backImg = null;
    target.layoutBack = null;
    target.layoutTitle = null;
    target.titleBlt = null;
    target.titleRight = null;
    target.upImgOpenCar = null;
    target.upImgOpenPhone = null;
    target.idcardBgGrid = null;
  }
}
