/*
 * Connects the view fields of NewsAutoServiceItemAdapter.RecyclerViewItemHolder to the views in an
 * inflated row, and later releases them. ButterKnife.bind, called in the holder's constructor,
 * creates this class. The constructor looks up each field by its id with
 * Utils.findRequiredViewAsType, which throws if the id is missing from the row or the view has
 * another type. unbind nulls every field so the views are no longer held.
 */
package com.e.yxyt.ui.v3.autoservice.news.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

public class NewsAutoServiceItemAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Null means the bindings are already cleared.
   */
  private NewsAutoServiceItemAdapter.RecyclerViewItemHolder target;

  public NewsAutoServiceItemAdapter$RecyclerViewItemHolder_ViewBinding(
      NewsAutoServiceItemAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message if this lookup fails.
    target.storBkg = Utils.findRequiredViewAsType(source, R.id.storBkg, "field 'storBkg'", NiceImageView.class);
    target.storKM = Utils.findRequiredViewAsType(source, R.id.storKM, "field 'storKM'", CustomTextView.class);
    target.storKMName = Utils.findRequiredViewAsType(source, R.id.storKMName, "field 'storKMName'", CustomTextView.class);
    target.storKMEx = Utils.findRequiredViewAsType(source, R.id.storKMEx, "field 'storKMEx'", TextView.class);
    target.storKMExKMSG = Utils.findRequiredViewAsType(source, R.id.storKMEx_K_MSG, "field 'storKMExKMSG'", TextView.class);
    // storKMExK is bound to id storKMEx_K_, with a trailing underscore. storKMEx_K further down is
    // bound to the separate id storKMEx_K.
    target.storKMExK = Utils.findRequiredViewAsType(source, R.id.storKMEx_K_, "field 'storKMExK'", TextView.class);
    target.storKMExJ = Utils.findRequiredViewAsType(source, R.id.storKMEx_J, "field 'storKMExJ'", TextView.class);
    target.storKMExJMSG = Utils.findRequiredViewAsType(source, R.id.storKMEx_J_MSG, "field 'storKMExJMSG'", TextView.class);
    target.storCardLayout = Utils.findRequiredViewAsType(source, R.id.storCardLayout, "field 'storCardLayout'", LinearLayout.class);
    target.pLayout = Utils.findRequiredViewAsType(source, R.id.pLayout, "field 'pLayout'", LinearLayout.class);
    target.storKMEx_K = Utils.findRequiredViewAsType(source, R.id.storKMEx_K, "field 'storKMEx_K'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAutoServiceItemAdapter.RecyclerViewItemHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.storBkg = null;
    target.storKM = null;
    target.storKMName = null;
    target.storKMEx = null;
    target.storKMExKMSG = null;
    target.storKMExK = null;
    target.storKMExJ = null;
    target.storKMExJMSG = null;
    target.storCardLayout = null;
    target.pLayout = null;
    target.storKMEx_K = null;
  }
}
