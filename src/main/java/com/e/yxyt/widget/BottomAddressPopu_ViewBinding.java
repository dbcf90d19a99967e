/*
 * Copies the popup's recycler list and title text view from a source view into the target's
 * fields, and clears them again on unbind. The one-argument constructor searches the popup itself
 * as the root view.
 */
package com.e.yxyt.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class BottomAddressPopu_ViewBinding implements Unbinder {
  private BottomAddressPopu target;

  public BottomAddressPopu_ViewBinding(BottomAddressPopu target) {
    this(target, target);
  }

  public BottomAddressPopu_ViewBinding(BottomAddressPopu target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomAddressPopu target = this.target;
    // Unbinding can happen only once, because the target reference is dropped here and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
