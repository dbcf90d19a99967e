// Stand-in for FastBle's com.clj.fastble.BleManager (not served), for a lock that is never in range:
// the adapter state is the phone's own; a scan (only with Bluetooth on) reports onScanStarted(true)
// and, after 10 s or at cancelScan, onScanFinished with no device; connect reports onStartConnect and,
// after the connect timeout, onConnectFail; with Bluetooth off scan reports onScanStarted(false) and
// connect fails at once. No device is ever connected, so write / read / notify fail with "This device
// not connect!". Every callback runs on the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;

public class BleManager {
    private static final long SCAN_TIMEOUT = 10000;
    private static final BleManager INSTANCE = new BleManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothAdapter adapter;
    private long connectOverTime = 10000;
    private Runnable scanEnd;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * This logging switch, the split-write size, the reconnect count and the operate timeout
     * ignore their arguments here; only setConnectOverTime is kept, as the delay before connect
     * reports failure.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        if (adapter != null) adapter.enable();
    }

    public void scan(final BleScanCallback callback) {
        final boolean on = isBlueEnable();
        cancelScan();
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onScanStarted(on);
            }
        });
        if (!on) return;
        scanEnd = new Runnable() {
            @Override
            public void run() {
                if (scanEnd == this) scanEnd = null;
                callback.onScanFinished(new ArrayList<BleDevice>());
            }
        };
        main.postDelayed(scanEnd, SCAN_TIMEOUT);
    }

    public void cancelScan() {
        Runnable end = scanEnd;
        if (end == null) return;
        scanEnd = null;
        main.removeCallbacks(end);
        main.post(end);
    }

    /**
     * Always returns null and never calls onConnectSuccess: with Bluetooth on, onConnectFail
     * follows after connectOverTime (10000 ms unless set).
     */
    public BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback) {
        final boolean on = isBlueEnable();
        if (on) main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStartConnect();
            }
        });
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onConnectFail(bleDevice, on ? new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!")
                        : new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            }
        }, on ? connectOverTime : 0);
        return null;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return false;
    }

    /** the GATT of a connected device; none is ever connected */
    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        return null;
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(bleDevice, uuidService, uuidWrite, data, true, callback);
    }

    /**
     * Nothing is sent: data and split are ignored, and onWriteSuccess is never called.
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split, final BleWriteCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onWriteFailure(notConnected());
            }
        });
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, final BleReadCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onReadFailure(notConnected());
            }
        });
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onNotifyFailure(notConnected());
            }
        });
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }

    public void disconnectAllDevice() {
    }

    /**
     * Only removes a pending scan end, so its onScanFinished never arrives; there is no connection
     * to close.
     */
    public void destroy() {
        Runnable end = scanEnd;
        scanEnd = null;
        if (end != null) main.removeCallbacks(end);
    }
}
