/*
 * Connects each annotated view field of the violation screen to its view in the inflated layout,
 * and later releases those references. One constructor searches the window's decor view and the
 * other searches any given root; both assign every field once, in order. unbind clears the stored
 * target first and then nulls all fields, so the screen holds no view references afterwards.
 */
package com.e.yxyt.ui.card.peccancy.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

/**
 * Holds the screen only between binding and unbind; null afterwards marks the bindings as cleared.
 */
public class PeccancyPayActivity_ViewBinding implements Unbinder {
  private PeccancyPayActivity target;

  public PeccancyPayActivity_ViewBinding(PeccancyPayActivity target) {
    // The decor view is the window's top view, so every id in the content layout and the title bar
    // is reachable from it; the lookups succeed only once the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PeccancyPayActivity_ViewBinding(PeccancyPayActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // missing or the view has another type, binding stops with an exception whose message names
    // the field string given here.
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
    target.peccancyPayName = Utils.findRequiredViewAsType(source, R.id.peccancyPayName, "field 'peccancyPayName'", TextView.class);
    target.peccancyPayDis = Utils.findRequiredViewAsType(source, R.id.peccancyPayDis, "field 'peccancyPayDis'", TextView.class);
    target.peccancyPayStat = Utils.findRequiredViewAsType(source, R.id.peccancyPayStat, "field 'peccancyPayStat'", TextView.class);
    target.peccancyPayTime = Utils.findRequiredViewAsType(source, R.id.peccancyPayTime, "field 'peccancyPayTime'", TextView.class);
    // The grid and the title text are custom view classes, so the layout must declare these
    // classes, or subclasses of them, at these ids for the cast to pass.
    target.peccancyPayGrid = Utils.findRequiredViewAsType(source, R.id.peccancyPayGrid, "field 'peccancyPayGrid'", CustomGridView.class);
    target.peccancyPayCallService = Utils.findRequiredViewAsType(source, R.id.peccancyPayCallService, "field 'peccancyPayCallService'", TextView.class);
    target.carBottomPageLayout = Utils.findRequiredViewAsType(source, R.id.carBottomPageLayout, "field 'carBottomPageLayout'", LinearLayout.class);
    target.peccancyCallServiceLay = Utils.findRequiredViewAsType(source, R.id.peccancyCallServiceLay, "field 'peccancyCallServiceLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeccancyPayActivity target = this.target;
    // A second unbind, or any unbind after the target was cleared, throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, reading any view field of the screen yields null, so work that touches views
    // must not run after unbind.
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
    target.peccancyPayName = null;
    target.peccancyPayDis = null;
    target.peccancyPayStat = null;
    target.peccancyPayTime = null;
    target.peccancyPayGrid = null;
    target.peccancyPayCallService = null;
    target.carBottomPageLayout = null;
    target.peccancyCallServiceLay = null;
  }
}
