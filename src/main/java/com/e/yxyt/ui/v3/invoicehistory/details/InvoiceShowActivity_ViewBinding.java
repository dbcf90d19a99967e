/*
 * Connects InvoiceShowActivity's WebView and title-bar fields to the views with the same ids,
 * using ButterKnife's Utils lookups, and sets them back to null in unbind. Each lookup fails when
 * its id is missing or has an incompatible class. After unbind, the target is cleared, so a second
 * call throws IllegalStateException.
 */
package com.e.yxyt.ui.v3.invoicehistory.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class InvoiceShowActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run.
   */
  private InvoiceShowActivity target;

  public InvoiceShowActivity_ViewBinding(InvoiceShowActivity target) {
    // Takes the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceShowActivity_ViewBinding(InvoiceShowActivity target, View source) {
    this.target = target;

    // The WebView is looked up and cast like the title-bar views.
    target.invoiceShowBg = Utils.findRequiredViewAsType(source, R.id.invoiceShowBg, "field 'invoiceShowBg'", WebView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceShowActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceShowBg = null;
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
  }
}
