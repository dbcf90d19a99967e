/*
 * Connects the view fields of GoodsDetailActivity to the widgets in its window, and later clears
 * them again. The one-argument constructor searches the window's decor view, so it has to run
 * after the activity's layout is in place. The two-argument form searches any root view it is
 * given. Each lookup fails at once if an id is missing or has the wrong widget type. unbind nulls
 * every field so the views can be released, and a second call throws.
 */
package com.e.yxyt.ui.goods;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The decor view is the root of the whole window, so ids in the title bar and ids in the page
    // content are both found from it.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the exception message when a lookup fails. It names
    // the activity field whose view could not be found or cast.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.serviceDetailBg = Utils.findRequiredViewAsType(source, R.id.serviceDetailBg, "field 'serviceDetailBg'", ImageView.class);
    target.serviceDetailName = Utils.findRequiredViewAsType(source, R.id.serviceDetailName, "field 'serviceDetailName'", TextView.class);
    target.serviceDetailTime = Utils.findRequiredViewAsType(source, R.id.serviceDetailTime, "field 'serviceDetailTime'", TextView.class);
    target.serviceDetailPrice = Utils.findRequiredViewAsType(source, R.id.serviceDetailPrice, "field 'serviceDetailPrice'", TextView.class);
    target.serviceDetailNoPrice = Utils.findRequiredViewAsType(source, R.id.serviceDetailNoPrice, "field 'serviceDetailNoPrice'", TextView.class);
    target.serviceDetailMsg = Utils.findRequiredViewAsType(source, R.id.serviceDetailMsg, "field 'serviceDetailMsg'", TextView.class);
    // The result is cast to CustomGridView, so the layout must declare this id with that class or
    // a subclass of it.
    target.serviceDetailGrid = Utils.findRequiredViewAsType(source, R.id.serviceDetailGrid, "field 'serviceDetailGrid'", CustomGridView.class);
    target.subBottomGotoBuy = Utils.findRequiredViewAsType(source, R.id.subBottomGotoBuy, "field 'subBottomGotoBuy'", TextView.class);
    target.subBottomGotoBuyPrice = Utils.findRequiredViewAsType(source, R.id.subBottomGotoBuyPrice, "field 'subBottomGotoBuyPrice'", TextView.class);
    target.subBottomLayout = Utils.findRequiredViewAsType(source, R.id.subBottomLayout, "field 'subBottomLayout'", RelativeLayout.class);
    target.netGoodsDetails = Utils.findRequiredViewAsType(source, R.id.netGoodsDetails, "field 'netGoodsDetails'", NestedScrollView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.serviceDetailMsgLay = Utils.findRequiredViewAsType(source, R.id.serviceDetailMsgLay, "field 'serviceDetailMsgLay'", LinearLayout.class);
    // This is the last lookup; if any earlier id fails, the constructor throws and the later
    // fields are never assigned.
    target.serviceDetailQualification = Utils.findRequiredViewAsType(source, R.id.serviceDetailQualification, "field 'serviceDetailQualification'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind stops at the check
    // above and does not reach the field assignments.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.serviceDetailBg = null;
    target.serviceDetailName = null;
    target.serviceDetailTime = null;
    target.serviceDetailPrice = null;
    target.serviceDetailNoPrice = null;
    target.serviceDetailMsg = null;
    target.serviceDetailGrid = null;
    target.subBottomGotoBuy = null;
    target.subBottomGotoBuyPrice = null;
    target.subBottomLayout = null;
    target.netGoodsDetails = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.serviceDetailMsgLay = null;
    target.serviceDetailQualification = null;
  }
}
