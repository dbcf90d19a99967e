/*
 * Attaches the four views of a logistics timeline row to an AllMallExpAdapter.ViewHolder, and
 * detaches them again. The constructor looks each view up by id in the inflated row and casts it
 * to the field's type, and the quoted field name labels the error when a view is absent. unbind
 * clears the holder's fields and can run only once per binding.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class AllMallExpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllMallExpAdapter.ViewHolder target;

  public AllMallExpAdapter$ViewHolder_ViewBinding(AllMallExpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemDialogBg = Utils.findRequiredViewAsType(source, R.id.itemDialogBg, "field 'itemDialogBg'", ImageView.class);
    target.itemDialogBg2 = Utils.findRequiredViewAsType(source, R.id.itemDialogBg2, "field 'itemDialogBg2'", ImageView.class);
    target.itemDialogName = Utils.findRequiredViewAsType(source, R.id.itemDialogName, "field 'itemDialogName'", TextView.class);
    target.itemDialogTime = Utils.findRequiredViewAsType(source, R.id.itemDialogTime, "field 'itemDialogTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AllMallExpAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDialogBg = null;
    target.itemDialogBg2 = null;
    target.itemDialogName = null;
    target.itemDialogTime = null;
  }
}
