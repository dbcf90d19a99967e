/*
 * Binds the five views of one row layout into a FindV3OtherAdapter.ViewHolder and releases them on
 * unbind. All five ids must be present in the row with the declared types, or the constructor
 * throws. Unbind works only once, because it nulls the stored holder and refuses a second call.
 */
package com.e.yxyt.ui.v3.findv3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class FindV3OtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the binding as already released.
   */
  private FindV3OtherAdapter.ViewHolder target;

  public FindV3OtherAdapter$ViewHolder_ViewBinding(FindV3OtherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bottomTitleText = Utils.findRequiredViewAsType(source, R.id.bottomTitleText, "field 'bottomTitleText'", TextView.class);
    target.bottomFindOtherName = Utils.findRequiredViewAsType(source, R.id.bottomFindOtherName, "field 'bottomFindOtherName'", CustomTextView.class);
    target.bottomFindOtherScp = Utils.findRequiredViewAsType(source, R.id.bottomFindOtherScp, "field 'bottomFindOtherScp'", TextView.class);
    target.bottomFindOtherBg = Utils.findRequiredViewAsType(source, R.id.bottomFindOtherBg, "field 'bottomFindOtherBg'", ImageView.class);
    target.bottomOtherBg = Utils.findRequiredViewAsType(source, R.id.bottomOtherBg, "field 'bottomOtherBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FindV3OtherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind hit the check above and throw.
    this.target = null;

    // Nulling all five fields leaves the holder with no reference into the row.
    target.bottomTitleText = null;
    target.bottomFindOtherName = null;
    target.bottomFindOtherScp = null;
    target.bottomFindOtherBg = null;
    target.bottomOtherBg = null;
  }
}
