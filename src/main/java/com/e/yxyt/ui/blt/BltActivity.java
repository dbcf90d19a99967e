/*
 * Drives a single Bluetooth LE lock from its MAC, service and write-characteristic ids, which
 * arrive as Intent extras. onCreate configures the shared BleManager and creates the presenter,
 * then asks for location permission; once it is granted and Bluetooth is on, the presenter scans.
 * The scan, connect and notify callbacks on this view switch the screen between connecting,
 * connected and failed states. On connect, the characteristic found in getBluetoothGatt carries
 * the unlock and lock writes from the buttons, and the first battery reply is parsed into a
 * percentage and an icon. A Bluetooth state receiver and the retry button restart scanning.
 */
package com.e.yxyt.ui.blt;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.authlock.AuthLockActivity;
import com.e.yxyt.utils.ClickTimeUtils;
import com.e.yxyt.utils.GpsUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomDialog;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

/**
 * 蓝牙控制锁
 */

public class BltActivity extends BaseActivity implements BltMView {

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.open)
    RelativeLayout open;
    @BindView(R.id.close)
    RelativeLayout close;
    @BindView(R.id.authorizeText)
    TextView authorizeText;
    @BindView(R.id.bltState)
    ImageView bltState;
    @BindView(R.id.bleName)
    CustomTextView bleName;
    @BindView(R.id.bleNameAddr)
    TextView bleNameAddr;
    @BindView(R.id.retryBlt)
    RelativeLayout retryBlt;
    @BindView(R.id.backBlt)
    TextView backBlt;
    @BindView(R.id.operateLayout)
    RelativeLayout operateLayout;
    @BindView(R.id.centerLockSucc)
    ImageView centerLockSucc;
    @BindView(R.id.bluetoothGif)
    LinearLayout bluetoothGif;
    @BindView(R.id.lockConnctState)
    TextView lockConnctState;
    @BindView(R.id.bluetoothFail)
    ImageView bluetoothFail;
    @BindView(R.id.failBlt)
    RelativeLayout failBlt;
    @BindView(R.id.lockState)
    TextView lockState;
    @BindView(R.id.bleConnect)
    TextView bleConnect;
    @BindView(R.id.electricPro)
    TextView electricPro;
    @BindView(R.id.batteryView)
    ImageView batteryView;

    /**
     * Request code for the location-settings screen opened from openGpsDialog; onActivityResult
     * checks for it before re-checking GPS.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;

    /**
     * Created and attached in initView; every scan, connect, write and notify request goes through
     * it, and its results come back through the BltMView callbacks below.
     */
    private BltMPresenter presenter;
    /**
     * Command payloads built once per Activity; second_open is written by the open button,
     * frist_open by the close button and electricity right after the GATT services are read.
     */
    byte[] second_open = Command.getResult(Command.second_open);
    byte[] frist_open = Command.getResult(Command.frist_open);
    byte[] frist_close = Command.getResult(Command.frist_close);
    byte[] second_close = Command.getResult(Command.second_close);
    byte[] third_close = Command.getResult(Command.third_close);
    byte[] electricity = Command.getResult(Command.electricity);

    /**
     * 0 (also the default when the extra is absent) shows the authorize link in initData; any
     * other value hides it.
     */
    private int bleisFromGrant;
    /**
     * Compared case-insensitively with scanned MACs after their colons are removed, so it must be
     * stored without separators; also sent to postDoTime and passed on to AuthLockActivity.
     */
    private String bleLockMac;
    private String bleLockServerId;
    private String bleLockFeatureId;
    private String bleLockName;
    private String bltlockLocation;
    /**
     * Stays null until the lock is found already connected or onConnectSuccess runs; the open and
     * close buttons refuse to write while it is null.
     */
    private BleDevice blueDevice;

    /**
     * Holds the last characteristic of the last service enumerated in getBluetoothGatt, and every
     * later notify and write uses it.
     */
    public BluetoothGattCharacteristic characteristic;
    private CountDownTimer countDownTimer;

    /**
     * True until the first notification containing the battery marker is handed to the handler,
     * after which later notifications are ignored for this Activity instance.
     */
    private boolean IS_ELECTRICITY = true;
    /**
     * Set false in onCreate and true on the first MAC match in onScanning; onScanFinished shows
     * the failure state only while it is still false.
     */
    private boolean IS_DEVICE = false;

    private AuthLockDialog openGpsDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_blt;
    }

    /**
     * Order matters: initView reads the Intent and starts the permission request, and the receiver
     * registered afterwards is unregistered in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getString(R.string.control_lock));
        setBackVisibily(true);
        initView();
        // ACTION_STATE_CHANGED lets bltReceiver restart the permission and scan path once
        // Bluetooth turns on, and show the "not open" state when it turns off.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bltReceiver, filter);
        IS_DEVICE = false;
    }

    /**
     * initBlt must run before the presenter exists so BleManager is configured before any scan.
     */
    private void initView() {
        initBlt();
        presenter = new BltMPresenter(this);
        presenter.attachView(this);
        open.setOnClickListener(onClickListener);
        close.setOnClickListener(onClickListener);
        authorizeText.setOnClickListener(onClickListener);
        backBlt.setOnClickListener(onClickListener);
        retryBlt.setOnClickListener(onClickListener);
        // All extras can be null if the caller omits them; the service and write ids are copied
        // into BltContant before scanning starts.
        bleLockMac = getIntent().getStringExtra("bleMac");
        bleLockServerId = getIntent().getStringExtra("bleServerId");
        bleLockFeatureId = getIntent().getStringExtra("bleFeatureId");
        bleLockName = getIntent().getStringExtra("bleLockName");
        bleisFromGrant = getIntent().getIntExtra("bleisFromGrant", 0);
        bltlockLocation = getIntent().getStringExtra("bltlockLocation");
        bleName.setText(bleLockName);
        bleNameAddr.setText(bltlockLocation);
        BltContant.uuidQppService = bleLockServerId;
        BltContant.uuidQppCharWrite = bleLockFeatureId;

        // Kicks off the permission request, and a granted result leads to the scan.
        initPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * BleManager is a singleton; it is initialised here on each onCreate and destroyed in
     * onDestroy, so the two calls stay paired per Activity.
     */
    private void initBlt() {
        BleManager.getInstance().init(AppController.getInstance());
        // Writes are split into 20-byte packets, a failed connect is retried once after 5000 ms, a
        // connect times out after 20000 ms and other operations after 5000 ms.
        BleManager.getInstance().enableLog(true).setSplitWriteNum(20).setReConnectCount(1, 5000).setConnectOverTime(20000).setOperateTimeout(5000);
    }

    /**
     * Also called again from bltReceiver on STATE_ON, so granting runs initData a second time once
     * Bluetooth has been enabled.
     */
    private void initPermission() {
        PermissionHelper.with(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION).permissions(Manifest.permission.ACCESS_FINE_LOCATION).CallBack(new PermissionHelper.OnPermissionRequestListener() {
            @Override
            public void onGranted() {
                // Scanning only starts with Bluetooth on; otherwise enableBluetooth is called and
                // the STATE_ON broadcast re-enters this method.
                if (BleManager.getInstance().isBlueEnable()) {
                    initData();
                } else {
                    BleManager.getInstance().enableBluetooth();
                }
            }

            @Override
            public void onDenied() {
                // Both dialog buttons finish the Activity; the positive one opens the app's
                // settings page first so the user can grant location access by hand.
                CustomDialog.showIOSDialog(BltActivity.this, getString(R.string.power_title), getString(R.string.blt_location), getString(R.string.power_cancel), getString(R.string.power_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                finish();
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                dialog.dismiss();
                                PermissionHelper.goToAppDetailsSetting(BltActivity.this);
                                finish();
                                break;
                        }
                    }
                });
            }
        }).request();
    }

    /**
     * Starts the scan through blueToothRegister, showConnectedDevice and startScan, then sets the
     * authorize link from bleisFromGrant.
     */
    private void initData() {
        blueToothRegister();
        if (bleisFromGrant == 0) {
            authorizeText.setVisibility(View.VISIBLE);
        } else {
            authorizeText.setVisibility(View.GONE);
        }
    }

    private void blueToothRegister() {
        showConnectedDevice();
    }

    private void showConnectedDevice() {
        startScan();
    }

    private void startScan() {
        presenter.startScan();
    }

    /**
     * Tears down in reverse of setup: stop Bluetooth broadcasts, stop any scan, drop connections,
     * then release the BleManager set up in initBlt.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(bltReceiver);
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    private String upperCase(String command){
        return command.toLowerCase();
    }

    /**
     * Requires a connected device, because getBluetoothGatt on the manager returns the GATT whose
     * services are walked here.
     */
    private void getBluetoothGatt(BleDevice bleDevice){
        //该设备所支持的服务信息
        for (BluetoothGattService service : BleManager.getInstance().getBluetoothGatt(bleDevice).getServices()) {
            service.getUuid();
            //服务下支持的特征值信息
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                characteristic.getUuid();
                // Overwritten on every iteration, so the field ends as the last characteristic
                // listed, not the first.
                this.characteristic = characteristic;
            }
        }
        // Notification is enabled before the battery command is written, so its reply can arrive
        // through onCharacteristicChanged.
        presenter.bleNotify(bleDevice, characteristic);
        presenter.electricity(bleDevice, this.characteristic,electricity);
    }

    @Override
    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
    }

    @Override
    public void onWriteFailure() {

    }

    @Override
    public void onWriteFailure(BleException exception) {

    }

    @Override
    public void onReadSuccess(byte[] data) {

    }

    @Override
    public void onReadFailure(BleException exception) {

    }

    @Override
    public void onNotifySuccess() {
    }

    @Override
    public void onNotifyFailure(final BleException exception) {
    }


    @Override
    public void onElectricity(int current, int total, byte[] justWrite) {
    }

    @Override
    public void onRed(byte[] bytes) {

    }

    @Override
    public void onSed(byte[] bytes) {

    }

    @Override
    public void onElectric(byte[] justWrite) {

    }

    /**
     * Expects 7 bytes, which give a 14-character hex string, and reads the battery level from
     * chars 7 to 9 of that string. Example: chars 6 to 9 being "0857" give tens "8", units "5",
     * decimal "7", shown as "85.7%" with i = 85, the 81 to 95 band.
     */
    public void onQppReceiveData(byte[] data) {
        String electric = Command.bytesToHexString(data);
        logCat("paramAnonymous==" + electric);
        // Any other length shows the electric_failure toast and leaves the display unchanged.
        int length = electric.length();
        if (length!=14){
            showToast(getString(R.string.electric_failure));
            return;
        }
        try {
            // substring(6, 10) keeps four hex characters; the first is skipped and the other three
            // become tens, units and decimal digit.
            String hex = electric.substring(6, length - 4);
            String tensDigit = hex.substring(1, 2);
            String unitsDigit = hex.substring(2, 3);
            String decimalDigit = hex.substring(hex.length() - 1);
            StringBuffer stringBuffer = new StringBuffer();
            // Each digit Utils.isNumeric rejects is replaced: tens with "1", units and decimal
            // with "0", so a reply of "0a0b" shows "10.0%" and gives i = 10.
            try {if(!Utils.isNumeric(tensDigit)){tensDigit = "1";}
            } catch (Exception e) { e.printStackTrace();}
            try { if(!Utils.isNumeric(unitsDigit)){unitsDigit = "0";}
            } catch (Exception e) { e.printStackTrace();}
            try { if(!Utils.isNumeric(decimalDigit)){decimalDigit = "0";}
            } catch (Exception e) { e.printStackTrace();}
            // The text shows the tens and units digits, a point and the decimal digit; the decimal
            // digit plays no part in choosing the icon below.
            electricPro.setText(stringBuffer.append(tensDigit)
                    .append(unitsDigit)
                    .append(".")
                    .append(decimalDigit)
                    .append("%").toString());
            // i is the two digits read as one two-digit number; the bands below pick
            // the battery icon from it. i == 0 matches no band, so the icon stays as it was.
            int i = Integer.valueOf(tensDigit + unitsDigit);
            if (i < 0) {
                batteryView.setBackgroundResource(R.drawable.ic_state_battery_0);
            } else if (i > 0 && i <= 20) {
                batteryView.setBackgroundResource(R.drawable.ic_state_battery_1);
            } else if (i > 20 && i <= 60) {
                batteryView.setBackgroundResource(R.drawable.ic_state_battery_2);
            } else if (i > 60 && i <= 80) {
                batteryView.setBackgroundResource(R.drawable.ic_state_battery_3);
            } else if (i > 80 && i <= 95) {
                batteryView.setBackgroundResource(R.drawable.ic_state_battery_4);
            } else if (i > 95) {
                batteryView.setBackgroundResource(R.drawable.ic_state_battery_5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //返回实时电量
    @Override
    public void onCharacteristicChanged(final byte[] data) {
        // BLE callbacks may arrive off the main thread, so the check and hand-off run on the UI
        // thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                logCat("onCharacteristicChanged==" + Command.bytesToHexString(data));
                // Only the first notification whose hex contains "010304" is parsed; the flag is
                // cleared so repeated notifications do not overwrite the reading.
                if (IS_ELECTRICITY) {
                    if (Command.bytesToHexString(data).contains("010304")) {
                        // The bytes travel as msg.obj and the handler below unpacks them under the
                        // same what code.
                        handler.obtainMessage(0x0000D903, data).sendToTarget();
                        IS_ELECTRICITY=false;
                    }
                }
            }
        });
    }

    /**
     * Built on the main thread during field initialisation, so handleMessage and the view updates
     * in onQppReceiveData run there; unknown what codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x0000D903:
                    final byte[] obj = (byte[]) msg.obj;
                    onQppReceiveData(obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Open and close share the same guards: a connected device must exist and
     * ClickTimeUtils.isFastClick must return true, otherwise a toast is shown and nothing is
     * written.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.open:
                    if (blueDevice == null) {
                        showToast(getString(R.string.connet_failure));
                        return;
                    }
                    if (!ClickTimeUtils.isFastClick()) {
                        showToast(getString(R.string.last_click_time_err));
                        return;
                    }
                    // The icon and text change right after the write is requested, not on a write
                    // result; onWriteSuccess does nothing.
                    presenter.write(blueDevice, characteristic, second_open);
                    centerLockSucc.setBackgroundResource(R.drawable.ic_center_unlock);
                    lockState.setText("已开锁");
                    // Without a network the unlock is still sent to the lock, but postDoTime is
                    // skipped.
                    if (!Utils.isNetworkConnected(BltActivity.this)) {
                        return;
                    }
                    // Reports the unlock for this MAC; the result comes back in onPostDoTime,
                    // which only logs it.
                    presenter.postDoTime(bleLockMac);
                    break;

                case R.id.close:
                    if (blueDevice == null) {
                        showToast(getString(R.string.connet_failure));
                        return;
                    }
                    if (!ClickTimeUtils.isFastClick()) {
                        showToast(getString(R.string.last_click_time_err));
                        return;
                    }
                    // The close button sends the frist_open payload, so this case and the open
                    // case write different commands.
                    presenter.write(blueDevice, characteristic, frist_open);
                    centerLockSucc.setBackgroundResource(R.drawable.ic_center_lock);
                    lockState.setText("已关锁");
                    break;

                // Passes the lock's MAC, name and location to AuthLockActivity and finishes this
                // screen.
                case R.id.authorizeText:
                    Intent intent = new Intent();
                    intent.setClass(BltActivity.this, AuthLockActivity.class);
                    intent.putExtra("bltAuthMac", bleLockMac);
                    intent.putExtra("bltlockName", bleLockName);
                    intent.putExtra("bltlockNameLocation", bltlockLocation);
                    startActivity(intent);
                    finish();
                    break;

                case R.id.backBlt:
                    finish();
                    break;

                case R.id.retryBlt:
                    // From API 23 on, a retry first checks that GPS is on, opening the dialog if
                    // not; older versions rescan straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean isOpen;
                        isOpen = GpsUtils.checkGPSIsOpen(BltActivity.this);
                        if (!isOpen) {
                            openGpsDialog();
                        } else {
                            aFresh();
                        }
                    } else {
                        aFresh();
                    }
                    break;
            }
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only updates views while the
     * Activity exists.
     */
    private BroadcastReceiver bltReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            //监听蓝牙状态变化
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Integer.MIN_VALUE is the fallback when EXTRA_STATE is missing and matches none
                // of the cases.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE)) {
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.e("blt", "Turning Bluetooth 关");
                        break;

                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.e("blt", "Turning 开");
                        break;

                    // Shows the connecting state and re-runs initPermission, which scans now that
                    // Bluetooth is enabled.
                    case BluetoothAdapter.STATE_ON:
                        Log.e("blt", "开");
                        bleConnect.setText("连接中");
                        lockState.setText("蓝牙连接中");
                        lockConnctState.setText("请您耐心等待");
                        bluetoothGif.setVisibility(View.VISIBLE);
                        operateLayout.setVisibility(View.GONE);
                        failBlt.setVisibility(View.VISIBLE);
                        retryBlt.setVisibility(View.GONE);
                        backBlt.setVisibility(View.VISIBLE);
                        bluetoothFail.setVisibility(View.GONE);
                        initPermission();
                        break;

                    // Shows the "Bluetooth not open" image and hides the operate controls; no scan
                    // is started until STATE_ON arrives.
                    case BluetoothAdapter.STATE_OFF:
                        Log.e("blt", "Bluetooth 关");
                        lockState.setText("蓝牙未打开");
                        lockConnctState.setText("链接失败，请前往设置打开手机蓝牙");
                        bluetoothFail.setBackgroundResource(R.drawable.ic_middle_bluetooth_notopen);
                        operateLayout.setVisibility(View.GONE);
                        bluetoothFail.setVisibility(View.VISIBLE);
                        bluetoothGif.setVisibility(View.GONE);
                        centerLockSucc.setVisibility(View.GONE);
                        failBlt.setVisibility(View.GONE);
                        break;
                }
            }
        }
    };


    /**
     * Shows the connecting state first, then replaces it with the failure state when the scan
     * could not start.
     */
    @Override
    public void onScanStarted(boolean success) {
        bleConnect.setText("连接中");
        lockState.setText("蓝牙连接中");
        lockConnctState.setText("请您耐心等待");
        bluetoothGif.setVisibility(View.VISIBLE);
        operateLayout.setVisibility(View.GONE);
        failBlt.setVisibility(View.VISIBLE);
        retryBlt.setVisibility(View.GONE);
        backBlt.setVisibility(View.VISIBLE);
        bluetoothFail.setVisibility(View.GONE);
        // A failed start shows the failure state, from which the user can retry.
        if (!success) {
            initState();
        }
    }


    /**
     * The result list is not used; a scan that ends without a MAC match leaves the failure state
     * with the retry button.
     */
    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        Log.e("Scan", "onScanFinished");
        if (!IS_DEVICE) {
            initState();
        }
    }

    /**
     * Devices with an empty MAC are skipped; a match either connects or, if already connected,
     * reads the GATT directly, and then the scan is cancelled.
     */
    @Override
    public void onScanning(BleDevice result) {
        Log.e("Scan", "onScanning");
        logCat("BluetoothDevice==" + result.getName() + "===" + result.getMac());
        if (!TextUtils.isEmpty(result.getMac())) {

            // Scanned MACs are colon-separated, while bleLockMac is compared with the colons
            // removed.
            String devicesMac = result.getMac().replaceAll(":", "");
            if (devicesMac.equals(bleLockMac) || devicesMac.equalsIgnoreCase(bleLockMac)) {
                // An already connected lock skips connect, so getBluetoothGatt runs here instead
                // of from onConnectSuccess.
                if (!BleManager.getInstance().isConnected(result)) {
                    presenter.connect(result);
                } else {
                    blueDevice = result;
                    getBluetoothGatt(result);
                }
                BleManager.getInstance().cancelScan();
                IS_DEVICE = true;
            }
            // Until the lock is matched, each non-matching device re-applies the connecting state.
            if (!IS_DEVICE) {
                if (!devicesMac.equals(bleLockMac) && !devicesMac.equalsIgnoreCase(bleLockMac)) {
                    bleConnect.setText("连接中");
                    lockState.setText("蓝牙连接中");
                    lockConnctState.setText("请您耐心等待");
                    bluetoothGif.setVisibility(View.VISIBLE);
                    operateLayout.setVisibility(View.GONE);
                    failBlt.setVisibility(View.VISIBLE);
                    retryBlt.setVisibility(View.GONE);
                    backBlt.setVisibility(View.VISIBLE);
                    bluetoothFail.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onLeScan(BleDevice bleDevice) {
        Log.e("Scan", "onLeScan");
    }

    @Override
    public void onStartConnect() {
        bleConnect.setText("连接中");

        bltState.setBackgroundResource(R.drawable.ic_state_bluetooth_def);
    }

    /**
     * The failure state is not shown here; only the status text and Bluetooth icon change.
     */
    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        bleConnect.setText("已断开");
        bltState.setBackgroundResource(R.drawable.ic_state_bluetooth_def);
    }

    /**
     * Stores the device before getBluetoothGatt so the button handlers can write, then switches
     * the screen to the connected view with the unlocked image.
     */
    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        this.blueDevice = bleDevice;
        getBluetoothGatt(bleDevice);
        bleConnect.setText("已连接");
        logCat("所链接设备名:" + blueDevice.getName() + "和MAC:" + blueDevice.getMac());
        bltState.setBackgroundResource(R.drawable.ic_state_bluetooth);
        centerLockSucc.setBackgroundResource(R.drawable.ic_center_unlock);
        lockState.setText("已开锁");
        failBlt.setVisibility(View.GONE);
        bluetoothGif.setVisibility(View.GONE);
        bluetoothFail.setVisibility(View.GONE);
        centerLockSucc.setVisibility(View.VISIBLE);
        operateLayout.setVisibility(View.VISIBLE);
        bleDevice.getRssi();
        lockConnctState.setText("连接正常，请进行操作！");
    }

    /**
     * Only the status text and icon change; blueDevice keeps its last value.
     */
    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        bleConnect.setText("已断开");
        bltState.setBackgroundResource(R.drawable.ic_state_bluetooth_def);
    }

    @Override
    public void onPostDoTime(int time) {
        logCat(TAG + "DoTime==" + time);
    }

    /**
     * Only the GPS settings request is handled; returning with GPS on rescans through aFresh,
     * otherwise a toast asks for GPS.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (GpsUtils.checkGPSIsOpen(this)) {
                aFresh();
            } else {
                showToast("当前手机使用蓝牙需要打开GPS服务！");
            }
        }
    }

    /**
     * The cancel button only dismisses; the OK button opens location settings for a result, which
     * onActivityResult handles.
     */
    private void openGpsDialog() {
        openGpsDialog = new AuthLockDialog(BltActivity.this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        openGpsDialog.dismiss();
                        break;
                    case R.id.authOk:
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                        openGpsDialog.dismiss();
                        break;
                }
            }
        });
        openGpsDialog.show();
        SpannableString ss = new SpannableString("蓝牙连接失败");
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Span 2 to 6 covers the last four of the title's six characters, so only that part is
        // bold.
        ss.setSpan(boldSpan, 2, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        openGpsDialog.setTitleSpannable(ss).setMsg("请您确认手机GPS服务已开启").setTitleSize().setAuthBkg(R.drawable.ic_pop_parking).setOkBkg("前往开启").setNoBkg("残忍忽略");
    }

    /**
     * Failure state: the retry button is shown and the back button hidden, so retryBlt is the way
     * forward from here.
     */
    private void initState() {
        bleConnect.setText("连接失败");
        lockState.setText("蓝牙连接失败");
        lockConnctState.setText("请点击底部按钮重新加载");
        bluetoothFail.setBackgroundResource(R.drawable.ic_middle_bluetooth_fail);
        bluetoothFail.setVisibility(View.VISIBLE);
        operateLayout.setVisibility(View.GONE);
        bluetoothGif.setVisibility(View.GONE);
        backBlt.setVisibility(View.GONE);
        failBlt.setVisibility(View.VISIBLE);
        centerLockSucc.setVisibility(View.GONE);
        retryBlt.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the connecting state and restarts scanning; IS_DEVICE and IS_ELECTRICITY keep
     * their current values.
     */
    private void aFresh() {
        bleConnect.setText("连接中");
        lockState.setText("蓝牙连接中");
        lockConnctState.setText("请您耐心等待");
        bluetoothFail.setVisibility(View.GONE);
        operateLayout.setVisibility(View.GONE);
        bluetoothGif.setVisibility(View.VISIBLE);
        failBlt.setVisibility(View.VISIBLE);
        backBlt.setVisibility(View.VISIBLE);
        centerLockSucc.setVisibility(View.GONE);
        retryBlt.setVisibility(View.GONE);
        // Any running scan is cancelled before the presenter starts a new one.
        BleManager.getInstance().cancelScan();
        presenter.startScan();
    }

}
