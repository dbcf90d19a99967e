/*
 * Draws one driving route from a DrivePath onto an AMap and keeps every polyline and marker it
 * adds, so removeFromMap can take them off again. addToMap walks the steps in order and builds two
 * things: a single line through start, step points and end, and, in colourful mode, per-step
 * pieces coloured by traffic status, joined by connector lines. The single line is drawn only when
 * colourful mode is off or produced nothing. setIsColorfulline takes effect at the next addToMap.
 * setNodeIconVisibility also updates step markers already on the map.
 */
package com.e.yxyt.amap.route;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.e.yxyt.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 在高德地图上画一条驾车路线：起点、终点（和途经点）标记，路线折线；可按路况分段着色，可显示每一步的节点标记。
 */
public class DrivingRouteOverLay {
    /** 不按路况着色时的路线颜色 */
    private static final int ROUTE_COLOR = Color.parseColor("#537EDC");
    /**
     * Converted to pixels with dp2px each time addToMap runs.
     */
    private static final float LINE_WIDTH_DP = 6;

    private final Context context;
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPoints;
    /**
     * Every line added by addToMap. removeFromMap removes and clears them.
     */
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Step, through-point, start and end markers together. Only step markers carry a DriveStep as
     * their object.
     */
    private final List<Marker> markers = new ArrayList<>();
    /**
     * Read by addToMap when it creates step markers.
     */
    private boolean nodeIconVisible = true;
    private boolean isColorfulline = true;

    public DrivingRouteOverLay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = path;
        // A null start or end stays null; addToMap then skips that marker and its connector.
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        // Stored as the given reference; its contents are read only when addToMap runs.
        this.throughPoints = throughPoints;
    }

    /**
     * 是否显示每一步的节点标记（默认显示）。
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
        for (Marker marker : markers) {
            // Start, end and through-point markers carry no DriveStep, so they keep their
            // visibility.
            if (marker.getObject() instanceof DriveStep) {
                marker.setVisible(visible);
            }
        }
    }

    /**
     * 是否按路况（畅通、缓行、拥堵、严重拥堵）分段着色（默认是）。
     */
    public void setIsColorfulline(boolean colorful) {
        // Only the next addToMap reads this; lines already drawn keep their colours.
        this.isColorfulline = colorful;
    }

    /**
     * 把路线画到地图上（先清掉本对象之前画的）。
     */
    public void addToMap() {
        // Clears the previous drawing, so repeated calls don't stack duplicate overlays.
        removeFromMap();
        // With no path, the map is left cleared of this object's overlays.
        if (drivePath == null) {
            return;
        }
        float width = Utils.dp2px(context, LINE_WIDTH_DP);
        // Start, every step point and end, in order: the plain single-colour route.
        List<LatLng> whole = new ArrayList<>();
        if (startPoint != null) {
            whole.add(startPoint);
        }
        // Last point drawn so far (start, then each step's final point), from which the next
        // connector starts.
        LatLng last = startPoint;
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLng> stepPoints = toLatLngs(step.getPolyline());
            whole.addAll(stepPoints);
            if (isColorfulline) {
                if (last != null && !stepPoints.isEmpty()) {
                    // Bridges the gap between the previous step's end and this step's first point,
                    // in the plain colour.
                    addLine(Arrays.asList(last, stepPoints.get(0)), ROUTE_COLOR, width);
                }
                // A step with traffic data is drawn only as its TMC pieces, each in its status
                // colour. Without TMCs, the step's own points are drawn plain.
                if (step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                    for (TMC tmc : step.getTMCs()) {
                        addLine(toLatLngs(tmc.getPolyline()), trafficColor(tmc.getStatus()), width);
                    }
                } else {
                    addLine(stepPoints, ROUTE_COLOR, width);
                }
            }
            // An empty step leaves last unchanged, so the next connector starts from the last real
            // point.
            if (!stepPoints.isEmpty()) {
                last = stepPoints.get(stepPoints.size() - 1);
            }
            if (!stepPoints.isEmpty()) {
                // One node marker at each non-empty step's first point, with the instruction as
                // title and the road as snippet.
                Marker node = aMap.addMarker(new MarkerOptions()
                        .position(stepPoints.get(0))
                        .title(step.getInstruction())
                        .snippet(step.getRoad())
                        .anchor(0.5f, 0.5f)
                        .visible(nodeIconVisible)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                node.setObject(step);
                markers.add(node);
            }
        }
        if (endPoint != null) {
            whole.add(endPoint);
            // Closing connector from the last step point to the end marker.
            if (isColorfulline && last != null) {
                addLine(Arrays.asList(last, endPoint), ROUTE_COLOR, width);
            }
        }
        // Fallback. For example, with no start or end and every step a single point, each addLine
        // above is skipped, polylines stays empty, and the whole route is drawn as one line.
        if (!isColorfulline || polylines.isEmpty()) {
            addLine(whole, ROUTE_COLOR, width);
        }
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                // Through points get orange markers with no object, so setNodeIconVisibility
                // leaves them shown.
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))));
            }
        }
        if (startPoint != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        }
        if (endPoint != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        }
    }

    /**
     * 去掉本对象画上去的路线和标记。
     */
    public void removeFromMap() {
        // Second call is a no-op, since both lists are emptied.
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    private void addLine(List<LatLng> points, int color, float width) {
        // A line needs two points; shorter lists, including empty TMC polylines, draw nothing.
        if (points.size() < 2) {
            return;
        }
        polylines.add(aMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(width)));
    }

    /**
     * Exact string match on the four statuses. Any other or null status falls back to the plain
     * route colour.
     */
    private static int trafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.parseColor("#00B050");
        } else if ("缓行".equals(status)) {
            return Color.parseColor("#FFBA00");
        } else if ("拥堵".equals(status)) {
            return Color.parseColor("#F31D20");
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#A8090C");
        }
        return ROUTE_COLOR;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        // A null point maps to null rather than failing.
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * A null list gives an empty list, so callers can add and test size without null checks.
     */
    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                list.add(toLatLng(point));
            }
        }
        return list;
    }
}
