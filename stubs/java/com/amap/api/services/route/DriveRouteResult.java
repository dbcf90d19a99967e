// Stand-in for the AMap search SDK's com.amap.api.services.route.DriveRouteResult (not served): the
// drive paths found between a start and a target point.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult {
    private List<DrivePath> paths = new ArrayList<>();
    private LatLonPoint startPos, targetPos;

    public List<DrivePath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }
}
