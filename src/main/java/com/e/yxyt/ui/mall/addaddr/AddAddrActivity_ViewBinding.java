/*
 * Binds and releases AddAddrActivity's view fields from its layout by resource id, using the
 * ButterKnife internal helpers. The one-argument constructor searches from the window's decor
 * view; the two-argument one looks up each id under the given view, checks the view's type, and
 * assigns the matching activity field, with the quoted field name used in the lookup error
 * message. unbind clears each bound field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.e.yxyt.ui.mall.addaddr;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class AddAddrActivity_ViewBinding implements Unbinder {
  private AddAddrActivity target;

  public AddAddrActivity_ViewBinding(AddAddrActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddrActivity_ViewBinding(AddAddrActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.addAddrName = Utils.findRequiredViewAsType(source, R.id.addAddrName, "field 'addAddrName'", EditText.class);
    target.addAddrPhone = Utils.findRequiredViewAsType(source, R.id.addAddrPhone, "field 'addAddrPhone'", EditText.class);
    target.addAddrProvinceText = Utils.findRequiredViewAsType(source, R.id.addAddrProvinceText, "field 'addAddrProvinceText'", TextView.class);
    target.addAddrEditLocation = Utils.findRequiredViewAsType(source, R.id.addAddrEditLocation, "field 'addAddrEditLocation'", EditText.class);
    target.addAddrDelivery = Utils.findRequiredViewAsType(source, R.id.addAddrDelivery, "field 'addAddrDelivery'", CustomTextView.class);
    target.addAddrProvinceBg = Utils.findRequiredViewAsType(source, R.id.addAddrProvinceBg, "field 'addAddrProvinceBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddAddrActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails at once
    // instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.addAddrName = null;
    target.addAddrPhone = null;
    target.addAddrProvinceText = null;
    target.addAddrEditLocation = null;
    target.addAddrDelivery = null;
    target.addAddrProvinceBg = null;
  }
}
