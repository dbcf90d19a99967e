/*
 * Butter Knife binder that fills each @BindView field of ManageLockActivity from a view tree and
 * nulls them again on unbind. The one-argument constructor searches the activity's decor view, and
 * the two-argument one searches any given root. Each lookup requires the view to exist with the
 * expected class.
 */
package com.e.yxyt.ui.managelock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ManageLockActivity_ViewBinding implements Unbinder {
  private ManageLockActivity target;

  @UiThread
  public ManageLockActivity_ViewBinding(ManageLockActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageLockActivity_ViewBinding(ManageLockActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", TextView.class);
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.authLockMag = Utils.findRequiredViewAsType(source, R.id.authLockMag, "field 'authLockMag'", EditText.class);
    target.selectCity = Utils.findRequiredViewAsType(source, R.id.selectCity, "field 'selectCity'", CardView.class);
    target.provinceText = Utils.findRequiredViewAsType(source, R.id.provinceText, "field 'provinceText'", TextView.class);
    target.editLocation = Utils.findRequiredViewAsType(source, R.id.editLocation, "field 'editLocation'", EditText.class);
    target.lockSaveLocation = Utils.findRequiredViewAsType(source, R.id.lockSaveLocation, "field 'lockSaveLocation'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageLockActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every view field is null, so later code touching these views would fail.
    target.layout_title = null;
    target.back_img = null;
    target.layout_back = null;
    target.titleRight = null;
    target.authLockMag = null;
    target.selectCity = null;
    target.provinceText = null;
    target.editLocation = null;
    target.lockSaveLocation = null;
  }
}
