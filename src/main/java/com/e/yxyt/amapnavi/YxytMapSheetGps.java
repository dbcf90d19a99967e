/*
 * Lets the user pick one of three external map apps to plan a driving route between two points.
 * initBottomSheet must run first: it stores the endpoints in fields and shows a bottom sheet with
 * one row per installed app. onClick reads those fields and builds the chosen app's own URI, then
 * launches it with ACTION_VIEW bound to that app's package. The dialog is built once, with its
 * listeners, and reused, with only row visibility updated per call. onMapSheetDestroy drops it,
 * and the next initBottomSheet builds a new one.
 */
package com.e.yxyt.amapnavi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.Toast;

import com.e.yxyt.R;
import com.e.yxyt.utils.IsInstalledUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * 导航底部弹窗：列出手机上装了的地图应用（高德、百度、腾讯），点击后由该应用规划从起点到终点的驾车路线。
 * 坐标为高德（GCJ-02）坐标。
 */
public class YxytMapSheetGps implements View.OnClickListener {
    /**
     * Used both for the install check and as the Intent's target package.
     */
    private static final String AMAP = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String TENCENT = "com.tencent.map";

    private final Context context;
    private BottomSheetDialog sheetDialog;
    /**
     * Overwritten by each initBottomSheet; onClick always sends the latest pair.
     */
    private double startLat, startLng, endLat, endLng;
    private String startName, endName;

    public YxytMapSheetGps(Context context) {
        this.context = context;
    }

    /**
     * 弹出选择导航应用的底部弹窗；一个地图应用都没装时只提示。
     */
    public void initBottomSheet(double startLat, double startLng, String startName,
                                double endLat, double endLng, String endName) {
        this.startLat = startLat;
        this.startLng = startLng;
        this.startName = startName;
        this.endLat = endLat;
        this.endLng = endLng;
        this.endName = endName;
        // Checked on every call, so the rows follow the apps installed at that moment.
        boolean amap = isInstalled(AMAP);
        boolean baidu = isInstalled(BAIDU);
        boolean tencent = isInstalled(TENCENT);
        if (!amap && !baidu && !tencent) {
            Toast.makeText(context, "请先安装高德地图、百度地图或腾讯地图", Toast.LENGTH_SHORT).show();
            return;
        }
        // Built and wired once; later calls only toggle row visibility.
        if (sheetDialog == null) {
            sheetDialog = new BottomSheetDialog(context);
            sheetDialog.setContentView(R.layout.sheet_map_gps);
            sheetDialog.findViewById(R.id.mapSheetAmap).setOnClickListener(this);
            sheetDialog.findViewById(R.id.mapSheetBaidu).setOnClickListener(this);
            sheetDialog.findViewById(R.id.mapSheetTencent).setOnClickListener(this);
            sheetDialog.findViewById(R.id.mapSheetCancel).setOnClickListener(this);
        }
        // A missing app's row is GONE, taking no space in the sheet.
        sheetDialog.findViewById(R.id.mapSheetAmap).setVisibility(amap ? View.VISIBLE : View.GONE);
        sheetDialog.findViewById(R.id.mapSheetBaidu).setVisibility(baidu ? View.VISIBLE : View.GONE);
        sheetDialog.findViewById(R.id.mapSheetTencent).setVisibility(tencent ? View.VISIBLE : View.GONE);
        sheetDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mapSheetAmap) {
            // Locale.US keeps a decimal point in %f, which prints six decimals (39.9 becomes
            // 39.900000). A comma locale would break the coordinates. Names are URL-encoded so
            // spaces and '&' can't split the query.
            open(AMAP, String.format(Locale.US,
                    "amapuri://route/plan/?sourceApplication=%s&slat=%f&slon=%f&sname=%s&dlat=%f&dlon=%f&dname=%s&dev=0&t=0",
                    encode(context.getString(R.string.app_name)), startLat, startLng, encode(startName), endLat, endLng, encode(endName)));
        } else if (id == R.id.mapSheetBaidu) {
            // coord_type=gcj02 tells this app how to read the coordinates. Each end is
            // "name:…|latlng:lat,lng", and src carries this app's package name unencoded.
            open(BAIDU, String.format(Locale.US,
                    "baidumap://map/direction?origin=name:%s|latlng:%f,%f&destination=name:%s|latlng:%f,%f&coord_type=gcj02&mode=driving&src=%s",
                    encode(startName), startLat, startLng, encode(endName), endLat, endLng, context.getPackageName()));
        } else if (id == R.id.mapSheetTencent) {
            // Start and end are given as from/fromcoord and to/tocoord, each coordinate as
            // "lat,lng".
            open(TENCENT, String.format(Locale.US,
                    "qqmap://map/routeplan?type=drive&from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&referer=%s",
                    encode(startName), startLat, startLng, encode(endName), endLat, endLng, context.getPackageName()));
        }
        // Runs for every row, the cancel row included, so any tap closes the sheet.
        sheetDialog.dismiss();
    }

    /**
     * 页面销毁时关闭弹窗。
     */
    public void onMapSheetDestroy() {
        // The dialog is null when no sheet was ever built, or after an earlier destroy call.
        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
        // Dropping it means the next initBottomSheet builds a fresh dialog for the current
        // context.
        sheetDialog = null;
    }

    private void open(String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Only the named app may handle the URI. If it can't, startActivity throws and the toast
        // below shows instead.
        intent.setPackage(packageName);
        // Needed when the context is not an Activity, because starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isInstalled(String packageName) {
        return IsInstalledUtils.getInstance(context).isInstalled(packageName);
    }

    private static String encode(String text) {
        try {
            // A null name is sent as an empty value. Java guarantees UTF-8 support, so the catch
            // only returns an empty string as a fallback.
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
