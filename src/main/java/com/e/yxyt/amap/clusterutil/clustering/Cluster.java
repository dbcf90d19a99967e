/*
 * A group of clustered items, with a single position and a count.
 */
package com.e.yxyt.amap.clusterutil.clustering;

import com.amap.api.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
  LatLng getPosition();

  Collection<T> getItems();

  int getSize();
}
