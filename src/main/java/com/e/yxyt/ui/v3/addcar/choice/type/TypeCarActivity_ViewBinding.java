/*
 * Connects each view field of TypeCarActivity to the view with the matching id under a root view,
 * casting it to the field's declared type. unbind later sets all those fields back to null and may
 * be called only once per binding.
 */
package com.e.yxyt.ui.v3.addcar.choice.type;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

public class TypeCarActivity_ViewBinding implements Unbinder {
  private TypeCarActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs, or the lookups below fail.
   */
  public TypeCarActivity_ViewBinding(TypeCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypeCarActivity_ViewBinding(TypeCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", EaseImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.manageCarList = Utils.findRequiredViewAsType(source, R.id.manageCarList, "field 'manageCarList'", ListView.class);
  }

  @Override
  public void unbind() {
    TypeCarActivity target = this.target;
    // A second unbind throws rather than passing silently, and target is cleared first so this
    // binding no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the activity from keeping its views after unbind.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.manageCarList = null;
  }
}
