/*
 * Extends the base list binding to also bind the add-address button of AddressManagerActivity, and
 * clears that field on unbind.
 */
package com.e.yxyt.ui.mine.carservice.address;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseListActivity_ViewBinding;

public class AddressManagerActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private AddressManagerActivity target;

  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerActivity_ViewBinding(AddressManagerActivity target, View source) {
    // The base class binds the shared list views first.
    super(target, source);

    this.target = target;

    target.activityAddressManagerAdd = Utils.findRequiredViewAsType(source, R.id.activity_address_manager_add, "field 'activityAddressManagerAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAddressManagerAdd = null;

    // The field of this class is cleared before the base unbind runs.
    super.unbind();
  }
}
