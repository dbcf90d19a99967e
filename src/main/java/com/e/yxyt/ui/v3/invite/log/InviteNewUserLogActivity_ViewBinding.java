/*
 * Links the twelve view fields of InviteNewUserLogActivity to views by resource id and clears them
 * on unbind. Given only the activity, lookups search its window's decor view; given an explicit
 * source, they search that view. Every lookup is required. A layout that lacks one of these ids,
 * or holds a view of another type there, makes construction throw with the field name in the
 * message.
 */
package com.e.yxyt.ui.v3.invite.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteNewUserLogActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it to mark the binding as released.
   */
  private InviteNewUserLogActivity target;

  /**
   * Lookups search the decor view, so they succeed only after the activity's content view has been
   * set.
   */
  public InviteNewUserLogActivity_ViewBinding(InviteNewUserLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteNewUserLogActivity_ViewBinding(InviteNewUserLogActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.verticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.verticalRecyclerView, "field 'verticalRecyclerView'", ListView.class);
    target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
    target.inviteLogHeader2 = Utils.findRequiredViewAsType(source, R.id.inviteLogHeader2, "field 'inviteLogHeader2'", ImageView.class);
    target.inviteLogDescribe2 = Utils.findRequiredViewAsType(source, R.id.inviteLogDescribe2, "field 'inviteLogDescribe2'", TextView.class);
    target.emptyView2 = Utils.findRequiredViewAsType(source, R.id.emptyView2, "field 'emptyView2'", CustomEmptyView.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.emptyViewLayout, "field 'emptyViewLayout'", RelativeLayout.class);
  }

  /**
   * Single use: target is cleared first, so a second call throws IllegalStateException. Then all
   * twelve fields are nulled, including refreshStoreList and emptyViewLayout, which the activity's
   * refresh and click handlers use.
   */
  @Override
  public void unbind() {
    InviteNewUserLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.verticalRecyclerView = null;
    target.refreshStoreList = null;
    target.inviteLogHeader2 = null;
    target.inviteLogDescribe2 = null;
    target.emptyView2 = null;
    target.emptyViewLayout = null;
  }
}
