/*
 * Connects each view field of CostActivity to the view with the matching id under a root view, and
 * clears those fields again on unbind. The one-argument constructor passes the window's decor view
 * as the root, so lookups cover the whole activity layout and only succeed once that layout has
 * been set. Every lookup is required: an id absent from the root, or a view of another class,
 * makes the constructor throw. Binding must come before any code reads these fields, and unbind
 * may run once per binding.
 */
package com.e.yxyt.ui.card.cost;

import android.view.View;
import android.widget.Chronometer;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private CostActivity target;

  /**
   * Uses getWindow().getDecorView() as the search root, so every id below is looked up across the
   * activity's entire view tree.
   */
  public CostActivity_ViewBinding(CostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in the order listed; because each lookup throws on failure, a missing id
   * partway through leaves earlier fields set and later ones untouched.
   */
  public CostActivity_ViewBinding(CostActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message, so a failed lookup says which
    // field could not be bound.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.carBottomPageProgress = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgress, "field 'carBottomPageProgress'", ProgressBar.class);
    target.carBottomPageProgressKM = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressKM, "field 'carBottomPageProgressKM'", TextView.class);
    target.carBottomPageCarBg = Utils.findRequiredViewAsType(source, R.id.carBottomPageCarBg, "field 'carBottomPageCarBg'", ImageView.class);
    target.carBottomPageProgressCarName = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarName, "field 'carBottomPageProgressCarName'", TextView.class);
    target.carBottomPageProgressCarNum = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarNum, "field 'carBottomPageProgressCarNum'", TextView.class);
    target.carBottomPageProgressNY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressNY, "field 'carBottomPageProgressNY'", TextView.class);
    target.carBottomPageProgressSet = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressSet, "field 'carBottomPageProgressSet'", TextView.class);
    target.carBottomPageProgressXY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressXY, "field 'carBottomPageProgressXY'", TextView.class);
    target.carBottomView = Utils.findRequiredViewAsType(source, R.id.carBottomView, "field 'carBottomView'", LinearLayout.class);
    target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
    target.costGpsCar = Utils.findRequiredViewAsType(source, R.id.costGpsCar, "field 'costGpsCar'", LinearLayout.class);
    target.costOpenGps = Utils.findRequiredViewAsType(source, R.id.costOpenGps, "field 'costOpenGps'", LinearLayout.class);
    target.costCloseCark = Utils.findRequiredViewAsType(source, R.id.costCloseCark, "field 'costCloseCark'", LinearLayout.class);
    target.costOpenCark = Utils.findRequiredViewAsType(source, R.id.costOpenCark, "field 'costOpenCark'", LinearLayout.class);
    target.priceTitle_1 = Utils.findRequiredViewAsType(source, R.id.priceTitle_1, "field 'priceTitle_1'", TextView.class);
    target.priceList = Utils.findRequiredViewAsType(source, R.id.priceList, "field 'priceList'", CustomListView.class);
    target.costPrice = Utils.findRequiredViewAsType(source, R.id.costPrice, "field 'costPrice'", TextView.class);
    target.costSelectAddr = Utils.findRequiredViewAsType(source, R.id.costSelectAddr, "field 'costSelectAddr'", TextView.class);
    target.costSelectAddrLay = Utils.findRequiredViewAsType(source, R.id.costSelectAddrLay, "field 'costSelectAddrLay'", LinearLayout.class);
    target.costReplaceAddr = Utils.findRequiredViewAsType(source, R.id.costReplaceAddr, "field 'costReplaceAddr'", LinearLayout.class);
    target.costOpenTimeName = Utils.findRequiredViewAsType(source, R.id.costOpenTimeName, "field 'costOpenTimeName'", TextView.class);
    // costOpenTime must be a Chronometer in the layout; a plain TextView with this id would fail
    // the type check.
    target.costOpenTime = Utils.findRequiredViewAsType(source, R.id.costOpenTime, "field 'costOpenTime'", Chronometer.class);
    target.costPriceName = Utils.findRequiredViewAsType(source, R.id.costPriceName, "field 'costPriceName'", TextView.class);
    target.lookRules = Utils.findRequiredViewAsType(source, R.id.lookRules, "field 'lookRules'", LinearLayout.class);
    target.lookRulesView = Utils.findRequiredViewAsType(source, R.id.lookRulesView, "field 'lookRulesView'", TextView.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    target.costSelectAddrBg = Utils.findRequiredViewAsType(source, R.id.costSelectAddrBg, "field 'costSelectAddrBg'", ImageView.class);
    target.bzPrice = Utils.findRequiredViewAsType(source, R.id.bzPrice, "field 'bzPrice'", TextView.class);
    target.carBottomPageLayout = Utils.findRequiredViewAsType(source, R.id.carBottomPageLayout, "field 'carBottomPageLayout'", LinearLayout.class);
    target.costOpenTimeNamePrice = Utils.findRequiredViewAsType(source, R.id.costOpenTimeNamePrice, "field 'costOpenTimeNamePrice'", CustomTextView.class);
    target.costOpenTimeLayout = Utils.findRequiredViewAsType(source, R.id.costOpenTimeLayout, "field 'costOpenTimeLayout'", RelativeLayout.class);
    // Uses findRequiredView rather than the typed variant, so any View class is accepted here and
    // only the presence of the id is checked.
    target.costPriceNameLine = Utils.findRequiredView(source, R.id.costPriceNameLine, "field 'costPriceNameLine'");
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still reaches the
    // activity after this.target is reset.
    CostActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, in the same order, so the activity stops
    // referencing its views; this list has to be kept in step with the constructor's.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.carBottomPageProgress = null;
    target.carBottomPageProgressKM = null;
    target.carBottomPageCarBg = null;
    target.carBottomPageProgressCarName = null;
    target.carBottomPageProgressCarNum = null;
    target.carBottomPageProgressNY = null;
    target.carBottomPageProgressSet = null;
    target.carBottomPageProgressXY = null;
    target.carBottomView = null;
    target.carBottomPageProgressInt = null;
    target.costGpsCar = null;
    target.costOpenGps = null;
    target.costCloseCark = null;
    target.costOpenCark = null;
    target.priceTitle_1 = null;
    target.priceList = null;
    target.costPrice = null;
    target.costSelectAddr = null;
    target.costSelectAddrLay = null;
    target.costReplaceAddr = null;
    target.costOpenTimeName = null;
    target.costOpenTime = null;
    target.costPriceName = null;
    target.lookRules = null;
    target.lookRulesView = null;
    target.costCloseCar = null;
    target.costSelectAddrBg = null;
    target.bzPrice = null;
    target.carBottomPageLayout = null;
    target.costOpenTimeNamePrice = null;
    target.costOpenTimeLayout = null;
    target.costPriceNameLine = null;
    target.tripRefreshLayout = null;
  }
}
