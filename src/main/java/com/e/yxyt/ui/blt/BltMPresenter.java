/*
 * Wraps the FastBle BleManager singleton and one HTTP call, and forwards every result to a
 * BltMView. attachView must be called before any operation, because every callback reaches the
 * view through the bltMView field. Scan and connect start on the calling thread, while write,
 * read, notify and the electricity query each start a new thread to issue their call. Writes and
 * notifications use the fixed service and characteristic UUIDs from BltContant, but read takes its
 * UUIDs from the characteristic passed in. postDoTime posts a lock MAC to the server and reports
 * only the code field of the reply.
 */
package com.e.yxyt.ui.blt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.utils.Utils;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

import org.json.JSONObject;

public class BltMPresenter implements BltMListener {
    /**
     * Receives all callbacks; set only by attachView.
     */
    private BltMView bltMView;
    /**
     * Passed to CallServer with the HTTP request in postDoTime.
     */
    private Context context;



    public BltMPresenter(Context context) {
        this.context = context;
    }

    /**
     * The parameter type is BltActivity, not BltMView, so only that activity can be attached.
     */
    public void attachView(BltActivity bltMView) {
        this.bltMView = bltMView;
    }

    public void startScan() {
        // The view hears of the scan in order: the start, each device as it is found, then the
        // full result list when the scan ends.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                bltMView.onScanStarted(success);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                // The base implementation runs before the device is forwarded.
                super.onLeScan(bleDevice);
                bltMView.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                bltMView.onScanning(bleDevice);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                bltMView.onScanFinished(scanResultList);
            }
        });
    }

    public void connect(BleDevice bleDevice) {
        // The connect outcome and any later disconnect are all reported through this one callback
        // object.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                bltMView.onStartConnect();
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                bltMView.onConnectFail(bleDevice, exception);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                bltMView.onConnectSuccess(bleDevice, gatt, status);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                bltMView.onDisConnected(isActiveDisConnected, device, gatt, status);
            }
        });
    }

    public void write(final BleDevice bleDevice, final BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] hex) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends to the BltContant service and write characteristic. The true argument asks
                // FastBle to split data longer than one packet, so onWriteSuccess can fire once
                // per packet.
                BleManager.getInstance().write(
                        bleDevice,
                        BltContant.uuidQppService,
                        BltContant.uuidQppCharWrite,
                        hex,
                        true,
                        new BleWriteCallback() {

                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                // current and total count packets, so the whole frame has been
                                // sent once current equals total.
                                bltMView.onWriteSuccess(current, total, justWrite);
                            }

                            @Override
                            public void onWriteFailure(BleException exception) {
                                bltMView.onWriteFailure(exception);
                            }
                        });
            }
        }).start();

    }


    /**
     * Unlike write, the UUIDs come from the characteristic passed in, so that argument must be
     * non-null and must have a service.
     */
    public void read(final BleDevice bleDevice, final BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BleManager.getInstance().read(
                        bleDevice,
                        bluetoothGattCharacteristic.getService().getUuid().toString(),
                        bluetoothGattCharacteristic.getUuid().toString(),
                        new BleReadCallback() {

                            @Override
                            public void onReadSuccess(byte[] data) {
                                bltMView.onReadSuccess(data);
                            }

                            @Override
                            public void onReadFailure(BleException exception) {
                                bltMView.onReadFailure(exception);
                            }
                        });
            }
        }).start();


    }

    /**
     * Turns on notifications for the same characteristic that writes go to. Replies from the
     * device then arrive through onCharacteristicChanged.
     */
    public void bleNotify(final BleDevice bleDevice, final BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BleManager.getInstance().notify(
                        bleDevice,
                        BltContant.uuidQppService,
                        BltContant.uuidQppCharWrite,
                        new BleNotifyCallback() {
                            @Override
                            public void onNotifySuccess() {
                                bltMView.onNotifySuccess();
                            }

                            @Override
                            public void onNotifyFailure(BleException exception) {
                                bltMView.onNotifyFailure(exception);
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                // Raw notification bytes are passed on unparsed; the view can
                                // verify them with Command.checkData4CRC16.
                                bltMView.onCharacteristicChanged(data);
                            }
                        });
            }
        }).start();

    }

    /**
     * Performs the same write as write(), through the overload without the split flag. Success is
     * reported as onElectricity so the view can tell this query apart from other commands, while
     * failures share onWriteFailure.
     */
    public void electricity(final BleDevice bleDevice, final BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] electricity) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                BleManager.getInstance().write(
                        bleDevice,
                        BltContant.uuidQppService,
                        BltContant.uuidQppCharWrite,
                        electricity,
                        new BleWriteCallback() {

                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                bltMView.onElectricity(current, total, justWrite);
                            }

                            @Override
                            public void onWriteFailure(BleException exception) {
                                bltMView.onWriteFailure(exception);
                            }
                        });
            }
        }).start();
    }

    /****
     * 提交锁操作时间
     *
     ***/

    public void postDoTime(String paLockMac) {
        // The token is sent twice, once as a header and once as a form field.
        StringRequest request = new StringRequest(Api.LOCK_DO_TIME, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("device_type", "Android");
        request.add("version", Utils.getSystemVersion());
        // Milliseconds since the epoch, sent as a decimal string.
        request.add("timestamp", System.currentTimeMillis() + "");
        request.add("paLockMac", paLockMac);
        // what is 0 because this listener serves a single request.
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // optInt gives 0 when code is missing or not a number. If the JSON is
                    // malformed, the exception is caught below and the view receives nothing.
                    bltMView.onPostDoTime(jsonObject.optInt("code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
