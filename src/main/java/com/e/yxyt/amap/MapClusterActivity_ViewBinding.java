/*
 * Binds the map view field of MapClusterActivity from its window's decor view and clears it again
 * on unbind.
 */
package com.e.yxyt.amap;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.e.yxyt.R;

public class MapClusterActivity_ViewBinding implements Unbinder {
  private MapClusterActivity target;

  public MapClusterActivity_ViewBinding(MapClusterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapClusterActivity_ViewBinding(MapClusterActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapClusterActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
