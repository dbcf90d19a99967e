/*
 * Connects each @BindView field of SubscribLogDetailActivity to its view. The constructors look up
 * every id under a root view and assign the matching field, and unbind sets them all back to null.
 * With only the activity given, the root is the window's decor view, so the activity's layout must
 * already be set. Lookups go through Utils.findRequiredViewAsType, which fails when an id is
 * missing or the view has another type.
 */
package com.e.yxyt.ui.subscribe.logdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class SubscribLogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null marks that unbind has already run.
   */
  private SubscribLogDetailActivity target;

  /**
   * getDecorView is the root of the whole window, so ids anywhere in the content view are found.
   */
  public SubscribLogDetailActivity_ViewBinding(SubscribLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The string passed with each id names the field for the error raised when that view cannot be
   * found or cast.
   */
  public SubscribLogDetailActivity_ViewBinding(SubscribLogDetailActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.subscribeBg = Utils.findRequiredViewAsType(source, R.id.subscribeBg, "field 'subscribeBg'", ImageView.class);
    target.subscribeName = Utils.findRequiredViewAsType(source, R.id.subscribeName, "field 'subscribeName'", CustomTextView.class);
    target.subscribeKM = Utils.findRequiredViewAsType(source, R.id.subscribeKM, "field 'subscribeKM'", CustomTextView.class);
    target.subscribeCard = Utils.findRequiredViewAsType(source, R.id.subscribeCard, "field 'subscribeCard'", TextView.class);
    target.subscribeBgAddr = Utils.findRequiredViewAsType(source, R.id.subscribeBgAddr, "field 'subscribeBgAddr'", TextView.class);
    target.subscribeNTime = Utils.findRequiredViewAsType(source, R.id.subscribeNTime, "field 'subscribeNTime'", TextView.class);
    target.subscribeNPhone = Utils.findRequiredViewAsType(source, R.id.subscribeNPhone, "field 'subscribeNPhone'", TextView.class);
    target.subscribeBeOnTime = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnTime, "field 'subscribeBeOnTime'", TextView.class);
    target.subscribeBeOnTimeDay = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnTimeDay, "field 'subscribeBeOnTimeDay'", TextView.class);
    target.subscribeBeOnTimeMM = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnTimeMM, "field 'subscribeBeOnTimeMM'", TextView.class);
    target.subscribeBeOnTimeText = Utils.findRequiredViewAsType(source, R.id.subscribeBeOnTimeText, "field 'subscribeBeOnTimeText'", TextView.class);
    target.buyOkGoodsDe = Utils.findRequiredViewAsType(source, R.id.buyOkGoodsDe, "field 'buyOkGoodsDe'", RelativeLayout.class);
    target.buyOkGoodsDeText = Utils.findRequiredViewAsType(source, R.id.buyOkGoodsDeText, "field 'buyOkGoodsDeText'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    SubscribLogDetailActivity target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so those fields must not
    // be used after unbind.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.subscribeBg = null;
    target.subscribeName = null;
    target.subscribeKM = null;
    target.subscribeCard = null;
    target.subscribeBgAddr = null;
    target.subscribeNTime = null;
    target.subscribeNPhone = null;
    target.subscribeBeOnTime = null;
    target.subscribeBeOnTimeDay = null;
    target.subscribeBeOnTimeMM = null;
    target.subscribeBeOnTimeText = null;
    target.buyOkGoodsDe = null;
    target.buyOkGoodsDeText = null;
    target.mapView = null;
  }
}
