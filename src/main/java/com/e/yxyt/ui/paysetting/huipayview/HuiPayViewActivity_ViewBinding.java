/*
 * Connects HuiPayViewActivity's @BindView fields to the views of its layout, and later disconnects
 * them. The one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument one looks up each id under the given root, casts it to the field's type and assigns
 * it directly to the activity's field. unbind clears the held activity first and then sets every
 * bound field to null, so it may be called only once per binding.
 */
package com.e.yxyt.ui.paysetting.huipayview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

public class HuiPayViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind call is
   * detected.
   */
  private HuiPayViewActivity target;

  public HuiPayViewActivity_ViewBinding(HuiPayViewActivity target) {
    // Searching from the decor view means the lookup covers the whole window, not just one
    // sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  public HuiPayViewActivity_ViewBinding(HuiPayViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted string names the field in that error message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.newMineHeart = Utils.findRequiredViewAsType(source, R.id.newMineHeart, "field 'newMineHeart'", EaseImageView.class);
    target.huiPayViewName = Utils.findRequiredViewAsType(source, R.id.huiPayViewName, "field 'huiPayViewName'", TextView.class);
    target.huiPayViewPhone = Utils.findRequiredViewAsType(source, R.id.huiPayViewPhone, "field 'huiPayViewPhone'", TextView.class);
    target.huiPayPhoneLay = Utils.findRequiredViewAsType(source, R.id.huiPayPhoneLay, "field 'huiPayPhoneLay'", RelativeLayout.class);
    target.huiPayViewStat = Utils.findRequiredViewAsType(source, R.id.huiPayViewStat, "field 'huiPayViewStat'", TextView.class);
    target.huiPayViewDiscImg = Utils.findRequiredViewAsType(source, R.id.huiPayViewDiscImg, "field 'huiPayViewDiscImg'", ImageView.class);
    target.huiPayViewDiscLay = Utils.findRequiredViewAsType(source, R.id.huiPayViewDiscLay, "field 'huiPayViewDiscLay'", LinearLayout.class);
    target.huiPayViewImg = Utils.findRequiredViewAsType(source, R.id.huiPayViewImg, "field 'huiPayViewImg'", ImageView.class);
    target.huiPayViewTxet = Utils.findRequiredViewAsType(source, R.id.huiPayViewTxet, "field 'huiPayViewTxet'", TextView.class);
  }

  @Override
  public void unbind() {
    HuiPayViewActivity target = this.target;
    // Checking and clearing target before touching the fields makes a repeat call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released even while the activity object is
    // still referenced.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.newMineHeart = null;
    target.huiPayViewName = null;
    target.huiPayViewPhone = null;
    target.huiPayPhoneLay = null;
    target.huiPayViewStat = null;
    target.huiPayViewDiscImg = null;
    target.huiPayViewDiscLay = null;
    target.huiPayViewImg = null;
    target.huiPayViewTxet = null;
  }
}
