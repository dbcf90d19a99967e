/*
 * Binds each view field of CarSearchActivity to the view with the matching id, and releases those
 * references on unbind. With no source view given, it searches the activity's decor view.
 * findRequiredViewAsType throws if a view is absent or has the wrong type, so the layout must
 * contain every id listed.
 */
package com.e.yxyt.ui.card.search;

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

public class CarSearchActivity_ViewBinding implements Unbinder {
  private CarSearchActivity target;

  public CarSearchActivity_ViewBinding(CarSearchActivity target) {
    // Uses the whole window so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CarSearchActivity_ViewBinding(CarSearchActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.searchPlaceEditName = Utils.findRequiredViewAsType(source, R.id.searchPlaceEditName, "field 'searchPlaceEditName'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.searchPlaceLay = Utils.findRequiredViewAsType(source, R.id.searchPlaceLay, "field 'searchPlaceLay'", LinearLayout.class);
    target.searchPlaceName = Utils.findRequiredViewAsType(source, R.id.searchPlaceName, "field 'searchPlaceName'", TextView.class);
    target.searchPlaceNameOk = Utils.findRequiredViewAsType(source, R.id.searchPlaceNameOk, "field 'searchPlaceNameOk'", TextView.class);
    target.searchPlaceNameLay = Utils.findRequiredViewAsType(source, R.id.searchPlaceNameLay, "field 'searchPlaceNameLay'", RelativeLayout.class);
    target.searchPlaceNameLinear = Utils.findRequiredViewAsType(source, R.id.searchPlaceNameLinear, "field 'searchPlaceNameLinear'", LinearLayout.class);
    target.carSearchText = Utils.findRequiredViewAsType(source, R.id.carSearchText, "field 'carSearchText'", TextView.class);
  }

  @Override
  public void unbind() {
    CarSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.searchPlaceEditName = null;
    target.mapView = null;
    target.searchPlaceLay = null;
    target.searchPlaceName = null;
    target.searchPlaceNameOk = null;
    target.searchPlaceNameLay = null;
    target.searchPlaceNameLinear = null;
    target.carSearchText = null;
  }
}
