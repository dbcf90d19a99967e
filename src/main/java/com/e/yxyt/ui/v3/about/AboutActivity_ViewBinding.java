/*
 * Copies views from a view tree into AboutActivity's package-visible fields and clears them again.
 * The constructor looks up each id in the source view and casts it to the field's type through
 * findRequiredViewAsType. unbind sets every field to null and can succeed only once per binding
 * object.
 */
package com.e.yxyt.ui.v3.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root, the window's decor view is searched, so every view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // The quoted field name is only used to describe the failure when the id is missing or the
    // view has another type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.gotoVersionText = Utils.findRequiredViewAsType(source, R.id.gotoVersionText, "field 'gotoVersionText'", TextView.class);
    target.gotoYxyt = Utils.findRequiredViewAsType(source, R.id.gotoYxyt, "field 'gotoYxyt'", RelativeLayout.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.gotoPrivacy = Utils.findRequiredViewAsType(source, R.id.gotoPrivacy, "field 'gotoPrivacy'", RelativeLayout.class);
    target.gotoCustomerServiceText = Utils.findRequiredViewAsType(source, R.id.gotoCustomerServiceText, "field 'gotoCustomerServiceText'", TextView.class);
    target.gotoCustomerService = Utils.findRequiredViewAsType(source, R.id.gotoCustomerService, "field 'gotoCustomerService'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order as they were bound; a field added to AboutActivity
    // with @BindView needs a line in both blocks.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.gotoVersionText = null;
    target.gotoYxyt = null;
    target.titleRightShare = null;
    target.gotoPrivacy = null;
    target.gotoCustomerServiceText = null;
    target.gotoCustomerService = null;
  }
}
