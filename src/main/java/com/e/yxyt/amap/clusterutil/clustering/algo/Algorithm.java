/*
 * Clustering strategy contract: it holds a mutable set of items and groups them into clusters for
 * a given map zoom level.
 */
package com.e.yxyt.amap.clusterutil.clustering.algo;

import com.e.yxyt.amap.clusterutil.clustering.Cluster;
import com.e.yxyt.amap.clusterutil.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
  void addItem(T item);

  void addItems(Collection<T> items);

  void clearItems();

  void removeItem(T item);

  Set<? extends Cluster<T>> getClusters(double zoom);

  Collection<T> getItems();
}
