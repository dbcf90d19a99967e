/*
 * Looks up the grid under the given root by id, requires it to be a CustomGridView and stores it
 * in AutoTypeFragment's field. unbind nulls the field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.e.yxyt.ui.autoservice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;

public class AutoTypeFragment_ViewBinding implements Unbinder {
  private AutoTypeFragment target;

  public AutoTypeFragment_ViewBinding(AutoTypeFragment target, View source) {
    this.target = target;

    target.aotuTypeGrid = Utils.findRequiredViewAsType(source, R.id.aotuTypeGrid, "field 'aotuTypeGrid'", CustomGridView.class);
  }

  @Override
  public void unbind() {
    AutoTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aotuTypeGrid = null;
  }
}
