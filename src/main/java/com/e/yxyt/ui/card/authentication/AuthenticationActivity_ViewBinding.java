/*
 * Connects AuthenticationActivity's @BindView fields to views. The constructor looks up each id
 * under a source view and assigns the typed view to the matching field. unbind later sets every
 * one of those fields back to null. The binding keeps its reference to the activity only until
 * unbind, and unbind can succeed only once.
 */
package com.e.yxyt.ui.card.authentication;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched in the whole activity
   * layout.
   */
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception naming the field (the quoted string) if an id is
   * absent under source or the view is not of the given class. All ten of these views must
   * therefore exist in the layout.
   */
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.authenticationName = Utils.findRequiredViewAsType(source, R.id.authenticationName, "field 'authenticationName'", TextView.class);
    target.authenticationNum = Utils.findRequiredViewAsType(source, R.id.authenticationNum, "field 'authenticationNum'", TextView.class);
    target.infoCardView = Utils.findRequiredViewAsType(source, R.id.infoCardView, "field 'infoCardView'", CardView.class);
    target.authenticationHome = Utils.findRequiredViewAsType(source, R.id.authenticationHome, "field 'authenticationHome'", TextView.class);
    target.topAuthenticationBg = Utils.findRequiredViewAsType(source, R.id.topAuthenticationBg, "field 'topAuthenticationBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, and the null check above relies on that.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.authenticationName = null;
    target.authenticationNum = null;
    target.infoCardView = null;
    target.authenticationHome = null;
    target.topAuthenticationBg = null;
  }
}
