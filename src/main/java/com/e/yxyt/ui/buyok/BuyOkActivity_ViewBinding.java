/*
 * Connects BuyOkActivity's annotated fields to the views of its layout and later disconnects them.
 * The one-argument constructor looks views up from the activity window's decor view, while the
 * two-argument one accepts any root. Each field is found by id with a type check. unbind nulls
 * every field so the activity stops holding view references. A binding can be unbound only once; a
 * second call throws.
 */
package com.e.yxyt.ui.buyok;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class BuyOkActivity_ViewBinding implements Unbinder {
  private BuyOkActivity target;

  @UiThread
  public BuyOkActivity_ViewBinding(BuyOkActivity target) {
    // Delegates with the decor view so the lookup covers the whole window, which means the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyOkActivity_ViewBinding(BuyOkActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type. A layout change that breaks a field therefore fails here, at bind time.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.buyOkBg = Utils.findRequiredViewAsType(source, R.id.buyOkBg, "field 'buyOkBg'", ImageView.class);
    target.buyOkTitle = Utils.findRequiredViewAsType(source, R.id.buyOkTitle, "field 'buyOkTitle'", CustomTextView.class);
    target.buyOkMsg = Utils.findRequiredViewAsType(source, R.id.buyOkMsg, "field 'buyOkMsg'", TextView.class);
    target.buyOkGoodsName = Utils.findRequiredViewAsType(source, R.id.buyOkGoodsName, "field 'buyOkGoodsName'", TextView.class);
    target.buyOkGoodsId = Utils.findRequiredViewAsType(source, R.id.buyOkGoodsId, "field 'buyOkGoodsId'", TextView.class);
    target.buyOkGoodsTime = Utils.findRequiredViewAsType(source, R.id.buyOkGoodsTime, "field 'buyOkGoodsTime'", TextView.class);
    target.buyOkGoodsPrice = Utils.findRequiredViewAsType(source, R.id.buyOkGoodsPrice, "field 'buyOkGoodsPrice'", TextView.class);
    target.buyOkGoodsDe = Utils.findRequiredViewAsType(source, R.id.buyOkGoodsDe, "field 'buyOkGoodsDe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local and the field is cleared before anything else, so any later
    // unbind sees null and throws.
    BuyOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.buyOkBg = null;
    target.buyOkTitle = null;
    target.buyOkMsg = null;
    target.buyOkGoodsName = null;
    target.buyOkGoodsId = null;
    target.buyOkGoodsTime = null;
    target.buyOkGoodsPrice = null;
    target.buyOkGoodsDe = null;
  }
}
