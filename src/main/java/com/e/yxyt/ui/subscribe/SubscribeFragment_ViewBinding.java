/*
 * Wires the subscribe fragment's view fields to views found by resource id under a root view, and
 * later clears them. The constructor fills every listed field on the given SubscribeFragment from
 * source, and unbind sets the same set of fields back to null so the fragment stops holding the
 * views. A binding can be cleared only once; the stored target doubles as the "still bound" flag.
 */
package com.e.yxyt.ui.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;

/**
 * Implements ButterKnife's Unbinder, so the fragment keeps this object and calls unbind when its
 * views go away.
 */
public class SubscribeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind call throws because of that.
   */
  private SubscribeFragment target;

  /**
   * ButterKnife's Utils.findRequiredViewAsType looks each id up under source and fails, naming the
   * quoted field, if the view is absent or not of the given class. A layout missing any of these
   * ids stops the whole binding.
   */
  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    target.subscribeBg = Utils.findRequiredViewAsType(source, R.id.subscribeBg, "field 'subscribeBg'", ImageView.class);
    target.subscribeName = Utils.findRequiredViewAsType(source, R.id.subscribeName, "field 'subscribeName'", CustomTextView.class);
    target.subscribeItemBg = Utils.findRequiredViewAsType(source, R.id.subscribeItemBg, "field 'subscribeItemBg'", ImageView.class);
    target.subscribeCard = Utils.findRequiredViewAsType(source, R.id.subscribeCard, "field 'subscribeCard'", TextView.class);
    target.subscribeCardNum = Utils.findRequiredViewAsType(source, R.id.subscribeCardNum, "field 'subscribeCardNum'", TextView.class);
    target.subscribeBgMag = Utils.findRequiredViewAsType(source, R.id.subscribeBgMag, "field 'subscribeBgMag'", TextView.class);
    target.subscribeStoreName = Utils.findRequiredViewAsType(source, R.id.subscribeStoreName, "field 'subscribeStoreName'", TextView.class);
    target.subscribeKM = Utils.findRequiredViewAsType(source, R.id.subscribeKM, "field 'subscribeKM'", TextView.class);
    target.subscribeAddr = Utils.findRequiredViewAsType(source, R.id.subscribeAddr, "field 'subscribeAddr'", TextView.class);
    // The two time-selection views use the app's own HorizontalListView and CustomGridView
    // widgets, so the layout must declare those exact classes for these ids.
    target.subscribeBgTimeD = Utils.findRequiredViewAsType(source, R.id.subscribeBgTimeD, "field 'subscribeBgTimeD'", HorizontalListView.class);
    target.subscribeBgTimeGrid = Utils.findRequiredViewAsType(source, R.id.subscribeBgTimeGrid, "field 'subscribeBgTimeGrid'", CustomGridView.class);
    target.subBottomGotoBuy = Utils.findRequiredViewAsType(source, R.id.subBottomGotoBuy, "field 'subBottomGotoBuy'", TextView.class);
    target.subBottomGotoBuyPrice = Utils.findRequiredViewAsType(source, R.id.subBottomGotoBuyPrice, "field 'subBottomGotoBuyPrice'", TextView.class);
    target.subBottomLayout = Utils.findRequiredViewAsType(source, R.id.subBottomLayout, "field 'subBottomLayout'", RelativeLayout.class);
    target.serviceOk = Utils.findRequiredViewAsType(source, R.id.serviceOk, "field 'serviceOk'", LinearLayout.class);
    target.serviceNo = Utils.findRequiredViewAsType(source, R.id.serviceNo, "field 'serviceNo'", LinearLayout.class);
    target.closeNoticeTime = Utils.findRequiredViewAsType(source, R.id.closeNoticeTime, "field 'closeNoticeTime'", TextView.class);
    target.closeNoticeDsg = Utils.findRequiredViewAsType(source, R.id.closeNoticeDsg, "field 'closeNoticeDsg'", TextView.class);
    target.closeNoticeLay = Utils.findRequiredViewAsType(source, R.id.closeNoticeLay, "field 'closeNoticeLay'", LinearLayout.class);
    // Bound as a LinearLayout, so the view with this id in the layout has to be a LinearLayout or
    // the cast fails.
    target.selectTimeText = Utils.findRequiredViewAsType(source, R.id.selectTimeText, "field 'selectTimeText'", LinearLayout.class);
    target.subscribeTextEmp = Utils.findRequiredViewAsType(source, R.id.subscribeTextEmp, "field 'subscribeTextEmp'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the fields below can still be
    // cleared through it.
    SubscribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor filled; adding a binding above means adding its null
    // here too.
    target.subscribeBg = null;
    target.subscribeName = null;
    target.subscribeItemBg = null;
    target.subscribeCard = null;
    target.subscribeCardNum = null;
    target.subscribeBgMag = null;
    target.subscribeStoreName = null;
    target.subscribeKM = null;
    target.subscribeAddr = null;
    target.subscribeBgTimeD = null;
    target.subscribeBgTimeGrid = null;
    target.subBottomGotoBuy = null;
    target.subBottomGotoBuyPrice = null;
    target.subBottomLayout = null;
    target.serviceOk = null;
    target.serviceNo = null;
    target.closeNoticeTime = null;
    target.closeNoticeDsg = null;
    target.closeNoticeLay = null;
    target.selectTimeText = null;
    target.subscribeTextEmp = null;
  }
}
