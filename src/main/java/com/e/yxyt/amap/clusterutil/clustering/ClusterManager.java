/*
 * Draws the added items on an AMap as markers grouped by screen distance. Items live in the
 * algorithm; each cluster call removes every marker it drew before and adds one marker per group
 * at the given zoom. A marker for a single item uses the item's own icon, and a group gets a
 * counted circle. Each marker carries its cluster as its object, so onMarkerClick can map a tap
 * back to the group or item. Regrouping runs after addItems, and after a camera move that ends at
 * a zoom other than the one drawn.
 */
package com.e.yxyt.amap.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.e.yxyt.amap.clusterutil.clustering.algo.Algorithm;
import com.e.yxyt.amap.clusterutil.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.e.yxyt.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Shows the added items on the map grouped by distance at the current zoom: a single item with its own
 * icon, a group as a circle with the number of its items. Set it as the map's camera change and marker
 * click listener; it regroups when a camera move ends at another zoom, and passes marker clicks on to
 * the cluster or item listener.
 */
public class ClusterManager<T extends ClusterItem> implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    /**
     * Fill colour of the counted circle that countBitmap draws for a group.
     */
    private static final int CLUSTER_COLOR = Color.parseColor("#FF7800");

    private final Context context;
    private final AMap map;
    /**
     * Holds every added item; markers are always rebuilt from its getClusters result.
     */
    private final Algorithm<T> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
    /**
     * Every marker this manager has put on the map, and only those. The next cluster call removes
     * them all.
     */
    private final List<Marker> markers = new ArrayList<>();
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    /**
     * Zoom of the markers now on the map. It starts at -1, so until cluster has run, a camera move
     * that ends at any real zoom regroups.
     */
    private float shownZoom = -1;

    public ClusterManager(Context context, AMap map) {
        this.context = context;
        this.map = map;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.clusterItemClickListener = listener;
    }

    /**
     * Adds the items and redraws at the current zoom.
     */
    public void addItems(Collection<T> items) {
        algorithm.addItems(items);
        // All items are regrouped at the map's current zoom, not just the new ones.
        cluster(map.getCameraPosition().zoom);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // An exact float compare: a pan or tilt that keeps the zoom leaves the markers as they
        // are.
        if (cameraPosition.zoom != shownZoom) {
            cluster(cameraPosition.zoom);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onMarkerClick(Marker marker) {
        // Markers added elsewhere carry no Cluster. Returning false leaves their clicks to the
        // map's default handling.
        Object object = marker.getObject();
        if (!(object instanceof Cluster)) {
            return false;
        }
        Cluster<T> cluster = (Cluster<T>) object;
        // A one-item group stands for the item itself. With no listener set, the click counts as
        // unhandled (false).
        if (cluster.getSize() == 1) {
            return clusterItemClickListener != null
                    && clusterItemClickListener.onClusterItemClick(cluster.getItems().iterator().next());
        }
        return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
    }

    private void cluster(float zoom) {
        // Recorded before drawing, so onCameraChangeFinish compares against the zoom being shown.
        shownZoom = zoom;
        // Old markers go first; without this, each regroup would pile new markers on top of the
        // old ones.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        Set<? extends Cluster<T>> clusters = algorithm.getClusters(zoom);
        for (Cluster<T> cluster : clusters) {
            // A single item reuses its own descriptor, and every group gets a new bitmap with its
            // count.
            BitmapDescriptor icon = cluster.getSize() == 1
                    ? cluster.getItems().iterator().next().getBitmapDescriptor()
                    : BitmapDescriptorFactory.fromBitmap(countBitmap(cluster.getSize()));
            Marker marker = map.addMarker(new MarkerOptions().position(cluster.getPosition()).icon(icon)
                    .anchor(0.5f, cluster.getSize() == 1 ? 1f : 0.5f));
            // Lets onMarkerClick recover the group from the tapped marker.
            marker.setObject(cluster);
            markers.add(marker);
        }
    }

    /**
     * A filled circle with the number of items of the group in white.
     */
    private Bitmap countBitmap(int count) {
        // A 40 dp square. The circle below fills it exactly, with radius size / 2.
        int size = Utils.dp2px(context, 40);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(CLUSTER_COLOR);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Utils.dp2px(context, 14));
        paint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative and descent positive, so subtracting their mean centres the digits
        // vertically. For example, with size 120, ascent -39 and descent 10, baseline = 60 - (-29
        // / 2) = 74.5.
        float baseline = size / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(String.valueOf(count), size / 2f, baseline, paint);
        return bitmap;
    }
}
