/*
 * Callbacks the Bluetooth screen receives from BltMPresenter, covering scanning, connection state,
 * notifications, writes, reads, the electricity query and the lock-time post. The presenter
 * forwards library results here unchanged, so each callback's arguments are exactly what FastBle
 * or the server reported.
 */
package com.e.yxyt.ui.blt;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.List;

public interface BltMView {

    void onScanStarted(boolean isSuccess);//开始扫描

    void onLeScan(BleDevice bleDevice);//扫描回调

    void onScanning(BleDevice result);//扫描中

    void onScanFinished(List<BleDevice> scanResultList);//扫描结束

    void onStartConnect();//开始连接

    void onConnectFail(BleDevice bleDevice, BleException exception);//连接失败

    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);//连接成功

    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);//断开连接

    void onNotifySuccess();

    void onNotifyFailure(BleException exception);

    void onCharacteristicChanged(byte[] data);   //接收数据

    void onWriteSuccess(int current, int total, byte[] justWrite);

    /**
     * Two overloads exist; BltMPresenter calls only the one that takes a BleException.
     */
    void onWriteFailure();

    void onWriteFailure(BleException exception);

    void onReadSuccess(byte[] data);

    void onReadFailure(BleException exception);

    void onElectricity(int current, int total, byte[] justWrite);//获取电量

    /**
     * Receives the server's code field, or 0 if that field is absent.
     */
    void onPostDoTime(int code);

    void onElectric(byte[] data);  //接收电池数据

    void onRed(byte[] data);

    void onSed(byte[] data);
}
