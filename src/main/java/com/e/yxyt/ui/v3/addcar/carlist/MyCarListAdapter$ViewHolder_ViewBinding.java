/*
 * Binds the four views of one car-list row to a MyCarListAdapter.ViewHolder and clears them again.
 * It is reached through ButterKnife.bind(this, view) in the ViewHolder constructor, with the
 * inflated row as source. The row layout must contain all four ids with matching types, or binding
 * throws.
 */
package com.e.yxyt.ui.v3.addcar.carlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

public class MyCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCarListAdapter.ViewHolder target;

  public MyCarListAdapter$ViewHolder_ViewBinding(MyCarListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.PagerCarImg = Utils.findRequiredViewAsType(source, R.id.PagerCarImg, "field 'PagerCarImg'", EaseImageView.class);
    target.pagerCarName = Utils.findRequiredViewAsType(source, R.id.pagerCarName, "field 'pagerCarName'", TextView.class);
    target.pagerCarDeft = Utils.findRequiredViewAsType(source, R.id.pagerCarDeft, "field 'pagerCarDeft'", RadiusTextView.class);
    target.pagerCarDsc = Utils.findRequiredViewAsType(source, R.id.pagerCarDsc, "field 'pagerCarDsc'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCarListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PagerCarImg = null;
    target.pagerCarName = null;
    target.pagerCarDeft = null;
    target.pagerCarDsc = null;
  }
}
