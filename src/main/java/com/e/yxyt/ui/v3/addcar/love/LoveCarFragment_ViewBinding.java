/*
 * Butter Knife binding for LoveCarFragment: the constructor looks up the four views under source
 * by id and stores them in the fragment's fields, and unbind sets those fields to null again.
 */
package com.e.yxyt.ui.v3.addcar.love;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

public class LoveCarFragment_ViewBinding implements Unbinder {
  private LoveCarFragment target;

  public LoveCarFragment_ViewBinding(LoveCarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type. The quoted field name goes into that error message.
    target.PagerCarImg = Utils.findRequiredViewAsType(source, R.id.PagerCarImg, "field 'PagerCarImg'", EaseImageView.class);
    target.pagerCarName = Utils.findRequiredViewAsType(source, R.id.pagerCarName, "field 'pagerCarName'", TextView.class);
    target.pagerCarDsc = Utils.findRequiredViewAsType(source, R.id.pagerCarDsc, "field 'pagerCarDsc'", TextView.class);
    target.pagerCarMag = Utils.findRequiredViewAsType(source, R.id.pagerCarMag, "field 'pagerCarMag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoveCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PagerCarImg = null;
    target.pagerCarName = null;
    target.pagerCarDsc = null;
    target.pagerCarMag = null;
  }
}
