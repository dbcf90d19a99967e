/*
 * Binds the fragment's selectCharList field to the view with that id and nulls it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.e.yxyt.ui.card.charging;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;

public class SelectChargingFragment_ViewBinding implements Unbinder {
  private SelectChargingFragment target;

  public SelectChargingFragment_ViewBinding(SelectChargingFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks selectCharList or if that view is not a CustomListView.
    target.selectCharList = Utils.findRequiredViewAsType(source, R.id.selectCharList, "field 'selectCharList'", CustomListView.class);
  }

  @Override
  public void unbind() {
    SelectChargingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCharList = null;
  }
}
