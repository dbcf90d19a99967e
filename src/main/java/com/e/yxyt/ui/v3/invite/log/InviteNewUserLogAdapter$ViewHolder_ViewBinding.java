/*
 * Fills the seven view fields of one invite-log row holder from the row's view and clears them
 * again. The constructor looks up each id under the row view and casts it to the field's type.
 * unbind nulls the same fields and works only once per binding. ButterKnife.bind in the ViewHolder
 * constructor reaches this class by the holder's binary name with "_ViewBinding" added.
 */
package com.e.yxyt.ui.v3.invite.log;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

public class InviteNewUserLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the bindings are already
   * released.
   */
  private InviteNewUserLogAdapter.ViewHolder target;

  @UiThread
  public InviteNewUserLogAdapter$ViewHolder_ViewBinding(InviteNewUserLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class. The quoted text names the field in that error.
    target.authUserLogo = Utils.findRequiredViewAsType(source, R.id.authUserLogo, "field 'authUserLogo'", EaseImageView.class);
    target.itemAuthLockName = Utils.findRequiredViewAsType(source, R.id.itemAuthLockName, "field 'itemAuthLockName'", TextView.class);
    target.itemAuthLockPhone = Utils.findRequiredViewAsType(source, R.id.itemAuthLockPhone, "field 'itemAuthLockPhone'", TextView.class);
    target.itemInviteLogJudeBg = Utils.findRequiredViewAsType(source, R.id.itemInviteLogJudeBg, "field 'itemInviteLogJudeBg'", ImageView.class);
    target.itemAuthLockDeleteText = Utils.findRequiredViewAsType(source, R.id.itemAuthLockDeleteText, "field 'itemAuthLockDeleteText'", TextView.class);
    target.itemInviteLogJudeLay = Utils.findRequiredViewAsType(source, R.id.itemInviteLogJudeLay, "field 'itemInviteLogJudeLay'", RelativeLayout.class);
    target.pLayout = Utils.findRequiredViewAsType(source, R.id.pLayout, "field 'pLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteNewUserLogAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly instead of doing nothing, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call sees the released state.
    this.target = null;

    target.authUserLogo = null;
    target.itemAuthLockName = null;
    target.itemAuthLockPhone = null;
    target.itemInviteLogJudeBg = null;
    target.itemAuthLockDeleteText = null;
    target.itemInviteLogJudeLay = null;
    target.pLayout = null;
  }
}
