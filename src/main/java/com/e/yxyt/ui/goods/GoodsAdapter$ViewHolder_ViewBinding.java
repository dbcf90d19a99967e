/*
 * Connects each view field of GoodsAdapter.ViewHolder to its child inside one inflated card row,
 * and later clears those fields again. The constructor looks up every id under the given source
 * view and casts the result to the declared widget type. unbind then drops the holder reference
 * and nulls every field. Binding has to come first, and unbind can run only once for each binding
 * object.
 */
package com.e.yxyt.ui.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolder target;

  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or if the view is not of the
    // given class; the quoted field name is used only in that exception message.
    target.autoOnceDrawee = Utils.findRequiredViewAsType(source, R.id.autoOnceDrawee, "field 'autoOnceDrawee'", NiceImageView.class);
    target.autoOnceName = Utils.findRequiredViewAsType(source, R.id.autoOnceName, "field 'autoOnceName'", CustomTextView.class);
    target.autoOncePriceY = Utils.findRequiredViewAsType(source, R.id.autoOncePriceY, "field 'autoOncePriceY'", TextView.class);
    target.autoOncePrice = Utils.findRequiredViewAsType(source, R.id.autoOncePrice, "field 'autoOncePrice'", TextView.class);
    target.autoOnceDraweeTime = Utils.findRequiredViewAsType(source, R.id.autoOnceDraweeTime, "field 'autoOnceDraweeTime'", TextView.class);
    target.qualificationBg = Utils.findRequiredViewAsType(source, R.id.qualificationBg, "field 'qualificationBg'", ImageView.class);
    target.qualificationBgText = Utils.findRequiredViewAsType(source, R.id.qualificationBgText, "field 'qualificationBgText'", TextView.class);
    target.qualificationBgLayout = Utils.findRequiredViewAsType(source, R.id.qualificationBgLayout, "field 'qualificationBgLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call on the same binding object fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoOnceDrawee = null;
    target.autoOnceName = null;
    target.autoOncePriceY = null;
    target.autoOncePrice = null;
    target.autoOnceDraweeTime = null;
    target.qualificationBg = null;
    target.qualificationBgText = null;
    target.qualificationBgLayout = null;
  }
}
