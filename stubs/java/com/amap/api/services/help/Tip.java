// Stand-in for the AMap search SDK's com.amap.api.services.help.Tip (not served): one input tip.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String name;
    private LatLonPoint point;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPosition(LatLonPoint point) {
        this.point = point;
    }
}
