/*
 * Fills the four views of one news-row ViewHolder from that row's view, and clears them on unbind.
 * Each lookup throws if its id is missing or its view has another class. A second unbind throws
 * because target is already null.
 */
package com.e.yxyt.ui.v3.platform.find;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;
import com.e.yxyt.widget.NiceImageView;

public class FindPlatfronNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindPlatfronNewsAdapter.ViewHolder target;

  public FindPlatfronNewsAdapter$ViewHolder_ViewBinding(FindPlatfronNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The two image fields use the custom NiceImageView and EaseImageView classes, which the
    // adapter passes to Glide as load targets.
    target.findplatfromTitleBg = Utils.findRequiredViewAsType(source, R.id.findplatfromTitleBg, "field 'findplatfromTitleBg'", NiceImageView.class);
    target.findplatfromDis = Utils.findRequiredViewAsType(source, R.id.findplatfromDis, "field 'findplatfromDis'", TextView.class);
    target.findplatfromHead = Utils.findRequiredViewAsType(source, R.id.findplatfromHead, "field 'findplatfromHead'", EaseImageView.class);
    target.findplatfromName = Utils.findRequiredViewAsType(source, R.id.findplatfromName, "field 'findplatfromName'", TextView.class);
  }

  @Override
  public void unbind() {
    FindPlatfronNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findplatfromTitleBg = null;
    target.findplatfromDis = null;
    target.findplatfromHead = null;
    target.findplatfromName = null;
  }
}
