/*
 * Sets the two ViewHolder fields from the views with the matching ids under the row view, and
 * unbind nulls them again, throwing if it is called a second time.
 */
package com.e.yxyt.ui.v3.addcar.choice.type;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class TypeCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeCarAdapter.ViewHolder target;

  public TypeCarAdapter$ViewHolder_ViewBinding(TypeCarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.typeCarName = Utils.findRequiredViewAsType(source, R.id.typeCarName, "field 'typeCarName'", TextView.class);
    target.typeCarImg = Utils.findRequiredViewAsType(source, R.id.typeCarImg, "field 'typeCarImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TypeCarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeCarName = null;
    target.typeCarImg = null;
  }
}
