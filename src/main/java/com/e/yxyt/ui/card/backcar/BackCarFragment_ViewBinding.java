/*
 * Binds BackCarFragment's single image view from the given root view and clears it again on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.e.yxyt.ui.card.backcar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class BackCarFragment_ViewBinding implements Unbinder {
  private BackCarFragment target;

  public BackCarFragment_ViewBinding(BackCarFragment target, View source) {
    this.target = target;

    // Throws if carBgm is absent under source or is not an ImageView.
    target.carBgm = Utils.findRequiredViewAsType(source, R.id.carBgm, "field 'carBgm'", ImageView.class);
  }

  @Override
  public void unbind() {
    BackCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carBgm = null;
  }
}
