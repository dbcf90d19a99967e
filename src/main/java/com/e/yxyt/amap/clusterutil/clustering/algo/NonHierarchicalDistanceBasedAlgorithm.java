package com.e.yxyt.amap.clusterutil.clustering.algo;

import com.amap.api.maps.model.LatLng;
import com.e.yxyt.amap.clusterutil.clustering.Cluster;
import com.e.yxyt.amap.clusterutil.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Groups items by screen distance: taking the items in the order they were added, each item not yet
 * grouped starts a cluster at its own position and takes every other ungrouped item that lies within
 * MAX_DISTANCE_AT_ZOOM pixels of it (on the square around it) at the given zoom.
 */
public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    /** cluster span in screen pixels (256 px tiles) */
    public static final int MAX_DISTANCE_AT_ZOOM = 100;

    private final List<T> items = new ArrayList<>();

    @Override
    public synchronized void addItem(T item) {
        items.add(item);
    }

    @Override
    public synchronized void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public synchronized void removeItem(T item) {
        items.remove(item);
    }

    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(double zoom) {
        // world coordinates are 0..1 on both axes; one screen pixel is 1 / (256 * 2^zoom) of it
        double span = MAX_DISTANCE_AT_ZOOM / Math.pow(2, zoom) / 256;
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        Set<T> grouped = new HashSet<>();
        double[][] points = new double[items.size()][];
        for (int i = 0; i < items.size(); i++) {
            points[i] = toWorld(items.get(i).getPosition());
        }
        for (int i = 0; i < items.size(); i++) {
            T candidate = items.get(i);
            if (grouped.contains(candidate)) {
                continue;
            }
            StaticCluster<T> cluster = new StaticCluster<>(candidate.getPosition());
            for (int j = i; j < items.size(); j++) {
                T item = items.get(j);
                if (grouped.contains(item)) {
                    continue;
                }
                if (Math.abs(points[j][0] - points[i][0]) <= span && Math.abs(points[j][1] - points[i][1]) <= span) {
                    cluster.add(item);
                    grouped.add(item);
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    @Override
    public synchronized Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    /**
     * Web Mercator: longitude and latitude to x, y in 0..1 (y grows southwards).
     */
    private static double[] toWorld(LatLng latLng) {
        double x = latLng.longitude / 360 + 0.5;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) / -(2 * Math.PI) + 0.5;
        return new double[]{x, y};
    }
}
