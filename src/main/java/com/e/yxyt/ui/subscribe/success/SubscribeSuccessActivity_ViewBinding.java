/*
 * Connects the activity's @BindView fields to views in its layout and releases them again. The
 * constructor looks up every listed id in the source view, checks its type and writes the view
 * straight into the activity's package-visible field. unbind clears those same fields. The set of
 * ids must match the fields annotated in SubscribeSuccessActivity. Any id added there needs a
 * lookup here and a matching null assignment in unbind.
 */
package com.e.yxyt.ui.subscribe.success;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class SubscribeSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private SubscribeSuccessActivity target;

  public SubscribeSuccessActivity_ViewBinding(SubscribeSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeSuccessActivity_ViewBinding(SubscribeSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the given class; the quoted field name goes into that error message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.subscribeBg = Utils.findRequiredViewAsType(source, R.id.subscribeBg, "field 'subscribeBg'", ImageView.class);
    target.subscribeName = Utils.findRequiredViewAsType(source, R.id.subscribeName, "field 'subscribeName'", CustomTextView.class);
    target.subscribeItemBg = Utils.findRequiredViewAsType(source, R.id.subscribeItemBg, "field 'subscribeItemBg'", ImageView.class);
    target.subscribeCard = Utils.findRequiredViewAsType(source, R.id.subscribeCard, "field 'subscribeCard'", TextView.class);
    target.subscribeCardNum = Utils.findRequiredViewAsType(source, R.id.subscribeCardNum, "field 'subscribeCardNum'", CustomTextView.class);
    target.subscribeBgMag = Utils.findRequiredViewAsType(source, R.id.subscribeBgMag, "field 'subscribeBgMag'", TextView.class);
    target.subscribeBeOnTime = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnTime, "field 'subscribeBeOnTime'", TextView.class);
    target.subscribeBeOnTimeDay = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnTimeDay, "field 'subscribeBeOnTimeDay'", TextView.class);
    target.subscribeBeOnTimeMM = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnTimeMM, "field 'subscribeBeOnTimeMM'", TextView.class);
    target.subscribeBeOnTimeText = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnTimeText, "field 'subscribeBeOnTimeText'", TextView.class);
    target.subscribeKM = Utils.findRequiredViewAsType(source, R.id.subscribeKM, "field 'subscribeKM'", CustomTextView.class);
    target.subscribeBeOnAddr = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnAddr, "field 'subscribeBeOnAddr'", TextView.class);
    target.subscribeBeOnGotoGPS = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnGotoGPS, "field 'subscribeBeOnGotoGPS'", RelativeLayout.class);
    target.subscribeBeOnPhone = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnPhone, "field 'subscribeBeOnPhone'", TextView.class);
    target.subscribeBeOnCallPhone = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnCallPhone, "field 'subscribeBeOnCallPhone'", RelativeLayout.class);
    target.buyOkGoodsDe = Utils.findRequiredViewAsType(source, R.id.buyOkGoodsDe, "field 'buyOkGoodsDe'", RelativeLayout.class);
    target.subscribeShopName = Utils.findRequiredViewAsType(source, R.id.subscribeShopName, "field 'subscribeShopName'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the view fields below can
    // still be reached.
    SubscribeSuccessActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field that the constructor assigned.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.subscribeBg = null;
    target.subscribeName = null;
    target.subscribeItemBg = null;
    target.subscribeCard = null;
    target.subscribeCardNum = null;
    target.subscribeBgMag = null;
    target.subscribeBeOnTime = null;
    target.subscribeBeOnTimeDay = null;
    target.subscribeBeOnTimeMM = null;
    target.subscribeBeOnTimeText = null;
    target.subscribeKM = null;
    target.subscribeBeOnAddr = null;
    target.subscribeBeOnGotoGPS = null;
    target.subscribeBeOnPhone = null;
    target.subscribeBeOnCallPhone = null;
    target.buyOkGoodsDe = null;
    target.subscribeShopName = null;
  }
}
