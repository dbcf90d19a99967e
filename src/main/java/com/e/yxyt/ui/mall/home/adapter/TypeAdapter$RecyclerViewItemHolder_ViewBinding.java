/*
 * Finds the category image and name views of one category cell and stores them in the holder;
 * unbind nulls them and throws on a second call.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class TypeAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private TypeAdapter.RecyclerViewItemHolder target;

  public TypeAdapter$RecyclerViewItemHolder_ViewBinding(TypeAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    // Must be an ImageView because TypeAdapter loads the category image into it through Glide.
    target.itemGrBkg = Utils.findRequiredViewAsType(source, R.id.itemGrBkg, "field 'itemGrBkg'", ImageView.class);
    target.itemGrName = Utils.findRequiredViewAsType(source, R.id.itemGrName, "field 'itemGrName'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGrBkg = null;
    target.itemGrName = null;
  }
}
