package com.e.yxyt.amap.clusterutil.clustering.algo;

import com.amap.api.maps.model.LatLng;
import com.e.yxyt.amap.clusterutil.clustering.Cluster;
import com.e.yxyt.amap.clusterutil.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A cluster at a fixed position; its items are kept in a List, in the order they were added.
 */
public class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    private final LatLng center;
    private final List<T> items = new ArrayList<>();

    public StaticCluster(LatLng center) {
        this.center = center;
    }

    public void add(T item) {
        items.add(item);
    }

    @Override
    public LatLng getPosition() {
        return center;
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getSize() {
        return items.size();
    }
}
