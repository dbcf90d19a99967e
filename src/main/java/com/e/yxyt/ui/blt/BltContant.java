/*
 * Shared values for the Bluetooth screen: codes from 1010 to 1014, a device name and MAC, and GATT
 * UUID strings in which the write and read characteristics are the same.
 */
package com.e.yxyt.ui.blt;

public class BltContant {
    public static int BLUETOOTH_OPEN = 1010;
    /**
     * These fields are not final, so each derived code is fixed at class load time.
     */
    public static int BLUETOOTH_CLOSE = BLUETOOTH_OPEN + 1;
    public static int BLUETOOTH_SEARTH = BLUETOOTH_CLOSE + 1;
    public static int BLUETOOTH_MY_SEARTH = BLUETOOTH_SEARTH + 1;
    public static int BLUETOOTH_CLEAR = BLUETOOTH_MY_SEARTH + 1;
    public static final int ELECTRICITY = 55555;
    public static String SPP_NAME ="BLE003U";

    public static String SPP_MAC = "78:9C:E7:01:9E:9C";

    public static String uuidQppService = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static String uuidQppCharWrite = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static String uuidQppCharRead = "0000ffe1-0000-1000-8000-00805f9b34fb";
}
