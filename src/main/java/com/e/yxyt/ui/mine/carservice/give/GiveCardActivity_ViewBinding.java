/*
 * Wires the views of a GiveCardActivity's layout into that activity's fields and clears them again
 * later. The one-argument constructor uses the window's decor view as the search root and hands
 * off to the two-argument constructor. That constructor looks up each view by its resource id and
 * casts it to the field's type. The activity's content must already be in place before
 * construction, because every lookup is required. unbind nulls the same twenty-one fields, and it
 * may run only once per binding.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class GiveCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private GiveCardActivity target;

  /**
   * The decor view is the root of the whole window, so the lookups also cover the content view the
   * activity has set.
   */
  public GiveCardActivity_ViewBinding(GiveCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below. It can be any view that contains the
   * activity's layout.
   */
  public GiveCardActivity_ViewBinding(GiveCardActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent under
    // source or the view is not of the given class. The quoted field name goes into that message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.giveServiceList = Utils.findRequiredViewAsType(source, R.id.giveServiceList, "field 'giveServiceList'", ListView.class);
    target.giveServicePay = Utils.findRequiredViewAsType(source, R.id.giveServicePay, "field 'giveServicePay'", TextView.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.giveServiceHeardBg = Utils.findRequiredViewAsType(source, R.id.giveServiceHeardBg, "field 'giveServiceHeardBg'", SimpleDraweeView.class);
    target.giveServiceHeardHList = Utils.findRequiredViewAsType(source, R.id.giveServiceHeardHList, "field 'giveServiceHeardHList'", HorizontalListView.class);
    target.giveServiceHeardEdit = Utils.findRequiredViewAsType(source, R.id.giveServiceHeardEdit, "field 'giveServiceHeardEdit'", EditText.class);
    target.giveMyServiceList = Utils.findRequiredViewAsType(source, R.id.giveMyServiceList, "field 'giveMyServiceList'", CustomListView.class);
    target.homeRadioTextL = Utils.findRequiredViewAsType(source, R.id.homeRadioTextL, "field 'homeRadioTextL'", TextView.class);
    target.itemOnL = Utils.findRequiredViewAsType(source, R.id.itemOnL, "field 'itemOnL'", LinearLayout.class);
    target.homeRadioL = Utils.findRequiredViewAsType(source, R.id.homeRadioL, "field 'homeRadioL'", RelativeLayout.class);
    target.homeRadioTextR = Utils.findRequiredViewAsType(source, R.id.homeRadioTextR, "field 'homeRadioTextR'", TextView.class);
    target.itemOnR = Utils.findRequiredViewAsType(source, R.id.itemOnR, "field 'itemOnR'", LinearLayout.class);
    target.homeRadioR = Utils.findRequiredViewAsType(source, R.id.homeRadioR, "field 'homeRadioR'", RelativeLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    target.newPaymentNum = Utils.findRequiredViewAsType(source, R.id.newPaymentNum, "field 'newPaymentNum'", TextView.class);
    target.giveServiceLay = Utils.findRequiredViewAsType(source, R.id.giveServiceLay, "field 'giveServiceLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GiveCardActivity target = this.target;
    // A second call throws instead of returning quietly, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent for the check above.
    this.target = null;

    // Nulling every view field drops the activity's references into the view tree, so those views
    // are no longer reachable through the activity once the window goes away.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.giveServiceList = null;
    target.giveServicePay = null;
    target.titleGiveLog = null;
    target.giveServiceHeardBg = null;
    target.giveServiceHeardHList = null;
    target.giveServiceHeardEdit = null;
    target.giveMyServiceList = null;
    target.homeRadioTextL = null;
    target.itemOnL = null;
    target.homeRadioL = null;
    target.homeRadioTextR = null;
    target.itemOnR = null;
    target.homeRadioR = null;
    target.mainBottom = null;
    target.newPaymentNum = null;
    target.giveServiceLay = null;
  }
}
