/*
 * Assigns AutoTypeDiscountFragment's list and empty-view fields from the given root by id and
 * required class, and nulls them in unbind. unbind drops the target first, so a second call throws
 * IllegalStateException.
 */
package com.e.yxyt.ui.autoservice;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;

public class AutoTypeDiscountFragment_ViewBinding implements Unbinder {
  private AutoTypeDiscountFragment target;

  public AutoTypeDiscountFragment_ViewBinding(AutoTypeDiscountFragment target, View source) {
    this.target = target;

    // discountList must be a ListView, because the fragment calls setAdapter on it in init.
    target.discountList = Utils.findRequiredViewAsType(source, R.id.discountList, "field 'discountList'", ListView.class);
    target.discountListEmpty = Utils.findRequiredViewAsType(source, R.id.discountListEmpty, "field 'discountListEmpty'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    AutoTypeDiscountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discountList = null;
    target.discountListEmpty = null;
  }
}
