/*
 * Binds the five views of a MallGroupPeopleAdapter row holder: the avatar image, the user name,
 * the remaining-count tip, the countdown and the join button. The constructor finds each view by
 * id in the row view and casts it, and it fails if any view is missing or of the wrong type.
 * unbind clears the target first, so a second call throws, and then nulls every field.
 */
package com.e.yxyt.ui.mall.details.newdetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

public class MallGroupPeopleAdapter$MallGroupPeopleViewHolder_ViewBinding implements Unbinder {
  private MallGroupPeopleAdapter.MallGroupPeopleViewHolder target;

  public MallGroupPeopleAdapter$MallGroupPeopleViewHolder_ViewBinding(
      MallGroupPeopleAdapter.MallGroupPeopleViewHolder target, View source) {
    this.target = target;

    target.itemUserAvator = Utils.findRequiredViewAsType(source, R.id.item_user_avator, "field 'itemUserAvator'", EaseImageView.class);
    target.itemUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", TextView.class);
    target.itemGroupCountTip = Utils.findRequiredViewAsType(source, R.id.item_group_count_tip, "field 'itemGroupCountTip'", TextView.class);
    // This view must be a CountdownView, because the adapter starts and stops it as rows attach
    // and detach.
    target.itemGroupCounttime = Utils.findRequiredViewAsType(source, R.id.item_group_counttime, "field 'itemGroupCounttime'", CountdownView.class);
    target.itemBtnToparticipatein = Utils.findRequiredViewAsType(source, R.id.item_btn_toparticipatein, "field 'itemBtnToparticipatein'", TextView.class);
  }

  @Override
  public void unbind() {
    MallGroupPeopleAdapter.MallGroupPeopleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemUserAvator = null;
    target.itemUserName = null;
    target.itemGroupCountTip = null;
    target.itemGroupCounttime = null;
    target.itemBtnToparticipatein = null;
  }
}
