/*
 * Fills the bound view fields of ExchangeGiftActivity by looking each id up under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so it must run after the content view is set. Each lookup uses ButterKnife's
 * required-view helper. That helper throws an exception naming the field from the quoted
 * description if the id is absent from the layout or the view has another type.
 */
package com.e.yxyt.ui.v3.exchange;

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

public class ExchangeGiftActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ExchangeGiftActivity target;

  public ExchangeGiftActivity_ViewBinding(ExchangeGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeGiftActivity_ViewBinding(ExchangeGiftActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.exchangeGiftBg = Utils.findRequiredViewAsType(source, R.id.exchangeGiftBg, "field 'exchangeGiftBg'", ImageView.class);
    target.exchangeGiftEdit = Utils.findRequiredViewAsType(source, R.id.exchangeGiftEdit, "field 'exchangeGiftEdit'", EditText.class);
    target.exchangeGiftGoBtn = Utils.findRequiredViewAsType(source, R.id.exchangeGiftGoBtn, "field 'exchangeGiftGoBtn'", RelativeLayout.class);
    target.exchangeGiftText = Utils.findRequiredViewAsType(source, R.id.exchangeGiftText, "field 'exchangeGiftText'", TextView.class);
    target.carwashDialogContainner = Utils.findRequiredViewAsType(source, R.id.carwash_dialog_containner, "field 'carwashDialogContainner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the check above instead
    // of running again. The view fields are nulled so the activity no longer holds the view tree.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.exchangeGiftBg = null;
    target.exchangeGiftEdit = null;
    target.exchangeGiftGoBtn = null;
    target.exchangeGiftText = null;
    target.carwashDialogContainner = null;
  }
}
