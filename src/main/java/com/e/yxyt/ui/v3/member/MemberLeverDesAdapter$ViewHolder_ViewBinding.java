/*
 * Binds the name label and the status icon of a MemberLeverDesAdapter row holder to views inside
 * the row root passed in, and clears them on unbind. Both lookups are required, so a row layout
 * missing either id throws.
 */
package com.e.yxyt.ui.v3.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MemberLeverDesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberLeverDesAdapter.ViewHolder target;

  public MemberLeverDesAdapter$ViewHolder_ViewBinding(MemberLeverDesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_member_level_name = Utils.findRequiredViewAsType(source, R.id.item_member_level_name, "field 'item_member_level_name'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberLeverDesAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_member_level_name = null;
    target.iv_status = null;
  }
}
