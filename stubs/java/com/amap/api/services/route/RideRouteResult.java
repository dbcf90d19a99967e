// Stand-in for the AMap search SDK's com.amap.api.services.route.RideRouteResult (not served): the app
// never asks for this kind of route, so it carries nothing.
package com.amap.api.services.route;

public class RideRouteResult {
}
