/*
 * Fills fifteen view fields of InvoiceListActivity from its layout and clears them in unbind. Each
 * field is looked up by id and cast to its declared type, and a missing or mistyped view throws at
 * bind time. No click listeners are set here: the activity attaches its own to the two tab rows in
 * initView. unbind nulls the same fields and may run only once, after which the activity must not
 * touch them.
 */
package com.e.yxyt.ui.v3.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  private InvoiceListActivity target;

  @UiThread
  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceListActivity_ViewBinding(InvoiceListActivity target, View source) {
    // Kept so unbind can reach the activity whose fields it clears.
    this.target = target;

    // The title bar views are all required, so the layout must contain them even if this screen
    // never changes them.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.homeRadioTextL = Utils.findRequiredViewAsType(source, R.id.homeRadioTextL, "field 'homeRadioTextL'", TextView.class);
    target.itemOnL = Utils.findRequiredViewAsType(source, R.id.itemOnL, "field 'itemOnL'", LinearLayout.class);
    // The two tab rows, with their text and underline views around them, are the views initView
    // and onClick use.
    target.homeRadioL = Utils.findRequiredViewAsType(source, R.id.homeRadioL, "field 'homeRadioL'", RelativeLayout.class);
    target.homeRadioTextR = Utils.findRequiredViewAsType(source, R.id.homeRadioTextR, "field 'homeRadioTextR'", TextView.class);
    target.itemOnR = Utils.findRequiredViewAsType(source, R.id.itemOnR, "field 'itemOnR'", LinearLayout.class);
    target.homeRadioR = Utils.findRequiredViewAsType(source, R.id.homeRadioR, "field 'homeRadioR'", RelativeLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    // The container that selectFragment adds the list fragments to; it is also required, so a
    // layout without it fails here rather than on the first fragment transaction.
    target.originalLayout = Utils.findRequiredViewAsType(source, R.id.originalLayout, "field 'originalLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceListActivity target = this.target;
    // A second unbind throws instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, so code in the activity that runs later must not
    // use them.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.homeRadioTextL = null;
    target.itemOnL = null;
    target.homeRadioL = null;
    target.homeRadioTextR = null;
    target.itemOnR = null;
    target.homeRadioR = null;
    target.mainBottom = null;
    target.originalLayout = null;
  }
}
