/*
 * Fills the seventeen view fields of InvoiceHistoryActivity from its layout and clears them again
 * on unbind. The one-argument constructor searches under the window's decor view, so the content
 * view must already be set when it runs; the two-argument form takes any root view. Every lookup
 * is required, so the layout must contain each id with the listed view type.
 */
package com.e.yxyt.ui.v3.invoicehistory;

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

public class InvoiceHistoryActivity_ViewBinding implements Unbinder {
  private InvoiceHistoryActivity target;

  public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target) {
    // Searching from the decor view finds ids anywhere in the window rather than only inside one
    // subtree.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message if this view is missing or has
    // another type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    // The tab text, item and click-area views bound from here on are what initView attaches click
    // listeners to and selectTitle restyles.
    target.homeAllLog = Utils.findRequiredViewAsType(source, R.id.homeAllLog, "field 'homeAllLog'", TextView.class);
    target.homeAllLogItem = Utils.findRequiredViewAsType(source, R.id.homeAllLogItem, "field 'homeAllLogItem'", LinearLayout.class);
    target.homeAllLogLay = Utils.findRequiredViewAsType(source, R.id.homeAllLogLay, "field 'homeAllLogLay'", RelativeLayout.class);
    target.homePaidLog = Utils.findRequiredViewAsType(source, R.id.homePaidLog, "field 'homePaidLog'", TextView.class);
    target.homePaidLogItem = Utils.findRequiredViewAsType(source, R.id.homePaidLogItem, "field 'homePaidLogItem'", LinearLayout.class);
    target.homePaidLogLay = Utils.findRequiredViewAsType(source, R.id.homePaidLogLay, "field 'homePaidLogLay'", RelativeLayout.class);
    target.homeWaitLog = Utils.findRequiredViewAsType(source, R.id.homeWaitLog, "field 'homeWaitLog'", TextView.class);
    target.homeWaitLogItem = Utils.findRequiredViewAsType(source, R.id.homeWaitLogItem, "field 'homeWaitLogItem'", LinearLayout.class);
    target.homeWaitLogLay = Utils.findRequiredViewAsType(source, R.id.homeWaitLogLay, "field 'homeWaitLogLay'", RelativeLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    // framePager is the container that the activity's fragment transactions add into by id.
    target.framePager = Utils.findRequiredViewAsType(source, R.id.framePager, "field 'framePager'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceHistoryActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any later use of these
    // fields throws NullPointerException.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.homeAllLog = null;
    target.homeAllLogItem = null;
    target.homeAllLogLay = null;
    target.homePaidLog = null;
    target.homePaidLogItem = null;
    target.homePaidLogLay = null;
    target.homeWaitLog = null;
    target.homeWaitLogItem = null;
    target.homeWaitLogLay = null;
    target.mainBottom = null;
    target.framePager = null;
  }
}
