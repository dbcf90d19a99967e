/*
 * Static helpers used across the app: network state, dial intents, phone and number checks, exact
 * fen/yuan conversion with BigDecimal, dp to px, timestamp formatting, a device identifier, bitmap
 * to bytes, and loading the province list from assets. readAll is shared with ImageUtils. dp2px
 * backs ScreenUtil, ScreenUtils, DraweeUtils and GlideUtils.
 */
package com.e.yxyt.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.e.yxyt.ui.managelock.CityEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具：网络状态、拨号、手机号校验、分/元换算、尺寸换算、设备标识、省市区数据。
 */
public class Utils {

    /** 1 开头、第二位 3-9 的 11 位手机号 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Digits only, so an empty string, a sign or a decimal point fails.
     */
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // isAvailable reports that the network can be used, not that it is connected. No active
        // network gives false.
        return info != null && info.isAvailable();
    }

    /**
     * 打开拨号界面并填好号码（不直接拨出）。
     */
    public static void actionCallDial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK allows calling from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isMobileNum(String phone) {
        return checkPhone(phone);
    }

    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * 分转元：1250 → "12.5"，8499 → "84.99"。
     */
    public static String changeF2Y(int amount) {
        // Division by 100 is always exact, and the scale follows the value: 1200 gives "12" and 5
        // gives "0.05".
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }

    /**
     * 分转元，保留两位小数：1250 → "12.50"。
     */
    public static String changeFenToYuan(long fen) {
        // setScale(2) pads to two decimals. Rounding never triggers, because dividing whole fen by
        // 100 leaves at most two decimals.
        return BigDecimal.valueOf(fen).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 元转分："12.5" → 1250，"0.01" → 1；不足一分的部分四舍五入。
     */
    public static int changeY2F2(String yuan) {
        // Example: "12.345" becomes 1234.5, which HALF_UP rounds to 1235. Text that is not a
        // number throws NumberFormatException.
        return new BigDecimal(yuan.trim()).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * 精确减法 v1 - v2（不受 double 二进制误差影响）。
     */
    public static double sub(double v1, double v2) {
        // Double.toString gives the shortest decimal form, so 0.3 - 0.1 yields 0.2 instead of
        // 0.19999999999999998.
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 5dp at density 2.75 is 13.75 +
        // 0.5 = 14.25, which gives 14px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 毫秒时间戳字符串转 "yyyy-MM-dd HH:mm:ss"。
     */
    public static String stampToDate(String stamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Formatted in the device's default time zone. A non-numeric stamp throws
        // NumberFormatException.
        return format.format(new Date(Long.parseLong(stamp.trim())));
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 设备标识：WLAN 网卡的 MAC 地址，读不到时用 ANDROID_ID。
     */
    public static String getMacid(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    // A missing or empty MAC stops the search and falls through to ANDROID_ID.
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // For a byte argument, %02X prints two hex digits even for negative values;
                    // for example, -1 becomes FF.
                    sb.append(String.format("%02X:", b));
                }
                // Drops the trailing colon, so six bytes give 17 characters.
                sb.deleteCharAt(sb.length() - 1);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty string is returned when neither source yields a value.
        return TextUtils.isEmpty(androidId) ? "" : androidId;
    }

    /**
     * Bitmap 转 PNG 字节（微信分享缩略图用）；needRecycle 为 true 时转完回收原图。
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 省市区选择器的数据：assets/province.json 里的省份列表（每个省含城市，城市含区县）；读不出时返回空列表。
     */
    public static ArrayList<CityEntity> parseData(Context context) {
        ArrayList<CityEntity> provinces = new ArrayList<>();
        try (InputStream in = context.getAssets().open("province.json")) {
            // The asset is decoded as UTF-8. Only an IOException is caught, and it leaves the list
            // empty.
            provinces.addAll(JSON.parseArray(new String(readAll(in), "UTF-8"), CityEntity.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return provinces;
    }

    /**
     * 读完整个流。
     */
    static byte[] readAll(InputStream in) throws IOException {
        // Reads in 8192-byte chunks until the end of the stream, leaving the stream open for the
        // caller to close.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
