/*
 * Finds the seven views of one invite-log row by id inside that row's root and stores them on an
 * InviteNewUserLog2Adapter.ViewHolder. unbind clears them again. Every lookup is required, so the
 * row layout must contain each id with a matching view type, or construction throws and names the
 * field.
 */
package com.e.yxyt.ui.v3.invite.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

public class InviteNewUserLog2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so the holder's fields can be released only
   * once.
   */
  private InviteNewUserLog2Adapter.ViewHolder target;

  public InviteNewUserLog2Adapter$ViewHolder_ViewBinding(InviteNewUserLog2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.authUserLogo = Utils.findRequiredViewAsType(source, R.id.authUserLogo, "field 'authUserLogo'", EaseImageView.class);
    target.itemAuthLockName = Utils.findRequiredViewAsType(source, R.id.itemAuthLockName, "field 'itemAuthLockName'", TextView.class);
    target.itemAuthLockPhone = Utils.findRequiredViewAsType(source, R.id.itemAuthLockPhone, "field 'itemAuthLockPhone'", TextView.class);
    target.itemInviteLogJudeBg = Utils.findRequiredViewAsType(source, R.id.itemInviteLogJudeBg, "field 'itemInviteLogJudeBg'", ImageView.class);
    target.itemAuthLockDeleteText = Utils.findRequiredViewAsType(source, R.id.itemAuthLockDeleteText, "field 'itemAuthLockDeleteText'", TextView.class);
    target.itemInviteLogJudeLay = Utils.findRequiredViewAsType(source, R.id.itemInviteLogJudeLay, "field 'itemInviteLogJudeLay'", RelativeLayout.class);
    target.pLayout = Utils.findRequiredViewAsType(source, R.id.pLayout, "field 'pLayout'", RelativeLayout.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException. All seven holder fields are
   * then set to null.
   */
  @Override
  public void unbind() {
    InviteNewUserLog2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
