/*
 * A point that can be clustered, with its map position and the icon used for its marker.
 */
package com.e.yxyt.amap.clusterutil.clustering;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

public interface ClusterItem {
  LatLng getPosition();
  BitmapDescriptor getBitmapDescriptor();
}
