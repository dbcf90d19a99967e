/*
 * Connects the two views of a MallTypesAdapter.ViewHolder to its fields when the holder is bound,
 * and clears them again on unbind. Lookup goes by id in the given source view and fails if a view
 * is missing or of another type.
 */
package com.e.yxyt.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MallTypesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallTypesAdapter.ViewHolder target;

  public MallTypesAdapter$ViewHolder_ViewBinding(MallTypesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemGrBkg = Utils.findRequiredViewAsType(source, R.id.itemGrBkg, "field 'itemGrBkg'", ImageView.class);
    target.itemGrName = Utils.findRequiredViewAsType(source, R.id.itemGrName, "field 'itemGrName'", TextView.class);
  }

  @Override
  public void unbind() {
    MallTypesAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGrBkg = null;
    target.itemGrName = null;
  }
}
