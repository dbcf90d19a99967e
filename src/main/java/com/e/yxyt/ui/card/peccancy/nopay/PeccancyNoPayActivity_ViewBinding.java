/*
 * Connects PeccancyNoPayActivity's annotated view fields to the views of its layout and later
 * releases them. A constructor looks up each of the 32 views by id under a root view, checks its
 * type and stores it in the matching activity field. unbind sets all 32 fields back to null and
 * can run only once. Construction must happen after the layout is attached, since every lookup is
 * required.
 */
package com.e.yxyt.ui.card.peccancy.nopay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;

public class PeccancyNoPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private PeccancyNoPayActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public PeccancyNoPayActivity_ViewBinding(PeccancyNoPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same field assignments work against any view hierarchy that
   * contains these ids.
   */
  public PeccancyNoPayActivity_ViewBinding(PeccancyNoPayActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, fails at once with a
    // message naming the field. Without this, a null field would fail later in initView or
    // successPeccancyNo.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.noPayPeccName = Utils.findRequiredViewAsType(source, R.id.noPayPeccName, "field 'noPayPeccName'", TextView.class);
    target.noPayPeccStats = Utils.findRequiredViewAsType(source, R.id.noPayPeccStats, "field 'noPayPeccStats'", TextView.class);
    target.noPayPeccDescribe = Utils.findRequiredViewAsType(source, R.id.noPayPeccDescribe, "field 'noPayPeccDescribe'", TextView.class);
    target.noPayPeccDescribeTime = Utils.findRequiredViewAsType(source, R.id.noPayPeccDescribeTime, "field 'noPayPeccDescribeTime'", TextView.class);
    target.noPayPeccDescribeList = Utils.findRequiredViewAsType(source, R.id.noPayPeccDescribeList, "field 'noPayPeccDescribeList'", HorizontalListView.class);
    target.noPayPeccDescribeHTime = Utils.findRequiredViewAsType(source, R.id.noPayPeccDescribeHTime, "field 'noPayPeccDescribeHTime'", TextView.class);
    target.noPayPeccDescribeHList = Utils.findRequiredViewAsType(source, R.id.noPayPeccDescribeHList, "field 'noPayPeccDescribeHList'", HorizontalListView.class);
    // The price list is bound as CustomListView and the three photo strips as HorizontalListView,
    // matching the adapter-backed fields the activity sets up in initView.
    target.orderPriceItem = Utils.findRequiredViewAsType(source, R.id.orderPriceItem, "field 'orderPriceItem'", CustomListView.class);
    target.orderPriceNameLast = Utils.findRequiredViewAsType(source, R.id.orderPriceNameLast, "field 'orderPriceNameLast'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
    target.orderLookOkService = Utils.findRequiredViewAsType(source, R.id.orderLookOkService, "field 'orderLookOkService'", TextView.class);
    target.orderLookOkPrice = Utils.findRequiredViewAsType(source, R.id.orderLookOkPrice, "field 'orderLookOkPrice'", TextView.class);
    target.orderLookOk = Utils.findRequiredViewAsType(source, R.id.orderLookOk, "field 'orderLookOk'", LinearLayout.class);
    target.noPayPeccTime = Utils.findRequiredViewAsType(source, R.id.noPayPeccTime, "field 'noPayPeccTime'", TextView.class);
    target.noPayPeccTimeHList = Utils.findRequiredViewAsType(source, R.id.noPayPeccTimeHList, "field 'noPayPeccTimeHList'", HorizontalListView.class);
    // Bound as ProgressBar because the activity calls setMax and setProgress on it with the car's
    // life values.
    target.carBottomPageProgress = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgress, "field 'carBottomPageProgress'", ProgressBar.class);
    target.carBottomPageProgressKM = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressKM, "field 'carBottomPageProgressKM'", TextView.class);
    target.carBottomPageLayout = Utils.findRequiredViewAsType(source, R.id.carBottomPageLayout, "field 'carBottomPageLayout'", LinearLayout.class);
    target.carBottomPageCarBg = Utils.findRequiredViewAsType(source, R.id.carBottomPageCarBg, "field 'carBottomPageCarBg'", ImageView.class);
    target.carBottomPageProgressCarName = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarName, "field 'carBottomPageProgressCarName'", TextView.class);
    target.carBottomPageProgressCarNum = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarNum, "field 'carBottomPageProgressCarNum'", TextView.class);
    target.carBottomPageProgressNY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressNY, "field 'carBottomPageProgressNY'", TextView.class);
    target.carBottomPageProgressSet = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressSet, "field 'carBottomPageProgressSet'", TextView.class);
    target.carBottomPageProgressXY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressXY, "field 'carBottomPageProgressXY'", TextView.class);
    target.carBottomView = Utils.findRequiredViewAsType(source, R.id.carBottomView, "field 'carBottomView'", LinearLayout.class);
    target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below can still reach the
    // activity.
    PeccancyNoPayActivity target = this.target;
    // A second call finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, one for one, so the activity no longer
    // holds its views after unbinding. Adding a binding above means adding its line here too.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.noPayPeccName = null;
    target.noPayPeccStats = null;
    target.noPayPeccDescribe = null;
    target.noPayPeccDescribeTime = null;
    target.noPayPeccDescribeList = null;
    target.noPayPeccDescribeHTime = null;
    target.noPayPeccDescribeHList = null;
    target.orderPriceItem = null;
    target.orderPriceNameLast = null;
    target.orderPrice = null;
    target.orderLookOkService = null;
    target.orderLookOkPrice = null;
    target.orderLookOk = null;
    target.noPayPeccTime = null;
    target.noPayPeccTimeHList = null;
    target.carBottomPageProgress = null;
    target.carBottomPageProgressKM = null;
    target.carBottomPageLayout = null;
    target.carBottomPageCarBg = null;
    target.carBottomPageProgressCarName = null;
    target.carBottomPageProgressCarNum = null;
    target.carBottomPageProgressNY = null;
    target.carBottomPageProgressSet = null;
    target.carBottomPageProgressXY = null;
    target.carBottomView = null;
    target.carBottomPageProgressInt = null;
    target.bottomLayout = null;
  }
}
