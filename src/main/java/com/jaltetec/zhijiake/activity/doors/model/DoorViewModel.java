/*
 * Drives the Bluetooth LE door-opening flow for the door list screen. isSupport checks device
 * support, adapter state, location permission and the location service, and stops at the first
 * unmet condition. scanBle then scans for devices advertising either lock service UUID, keeps one
 * BleInfo per address, and hands the list to the activity when the scan completes. connectBle
 * connects to the chosen device and, once services are discovered, openBle writes the open
 * command. Every outcome is posted on EventBus under the OPEN_RESULT tag as one of the four result
 * codes, so scanBle must come before connectBle, and openBle needs a connection with discovered
 * services.
 */
package com.jaltetec.zhijiake.activity.doors.model;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jaltetec.zhijiake.activity.doors.DoorListActivity;
import com.jaltetec.zhijiake.entity.BleInfo;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.qindachang.bluetoothle.BluetoothLe;
import com.qindachang.bluetoothle.OnLeConnectListener;
import com.qindachang.bluetoothle.OnLeScanListener;
import com.qindachang.bluetoothle.OnLeWriteCharacteristicListener;
import com.qindachang.bluetoothle.exception.ConnBleException;
import com.qindachang.bluetoothle.exception.ScanBleException;
import com.qindachang.bluetoothle.exception.WriteBleException;
import com.qindachang.bluetoothle.scanner.ScanRecord;
import com.qindachang.bluetoothle.scanner.ScanResult;
import com.support.ble.smartBle.ApiLevelHelper;
import com.support.ble.smartBle.BluetoothUUID;
import com.support.ble.smartBle.LocationUtils;
import com.support.eventbus.EventBus;
import com.utils.tools.ListUtils;
import com.view.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Owned by a single DoorListActivity, which it calls back directly for toasts, dialogs and the
 * scanned door list.
 */
public class DoorViewModel {
    /**
     * Integer payloads posted with the OPEN_RESULT tag; subscribers tell the outcome apart by
     * value alone.
     */
    public static final int SUCCESS = 1000;
    public static final int FAILED = 999;
    public static final int CONNECT_FAILED = 1001;
    public static final int DISCONNECT = 1002;

    public static final String OPEN_RESULT = "open_door_result";
    private DoorListActivity mDoorListActivity;
    private BluetoothLe mBluetoothe;
    /**
     * Scan filter holding both the standard lock service and the RF service, so either kind of
     * lock is reported.
     */
    private UUID[] uuids;
    /**
     * Request code given to enableBluetooth, so the activity can recognise the enable-Bluetooth
     * result.
     */
    public static final int OPEN_BLE = 10000;
    String[] locations = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Created lazily on the first scan and cleared at the start of each later one, so it only ever
     * holds the current scan's devices.
     */
    private ArrayList<BleInfo> scannerResults;
    /**
     * Addresses already seen in the current scan, used to drop repeated advertisements from the
     * same device.
     */
    private ArrayList<String> addressList = new ArrayList<>();
    private int keySize;
    private ArrayList<KeysEntity> keysEntities;

    public DoorViewModel(DoorListActivity activity){
        mDoorListActivity = activity;
        mBluetoothe = BluetoothLe.getDefault();
        uuids = new UUID[]{BluetoothUUID.SERVICE, BluetoothUUID.RF_SERVICE};
    }

    /**
     * Each false branch also starts a user action (toast, enable request, permission dialog or
     * settings screen), so callers should simply try again later; true comes back only when all
     * four checks pass.
     */
    public boolean isSupport(){
        if(!mBluetoothe.isSupportBluetooth()){
            CustomToast.showToast(mDoorListActivity, "手机不支持开门");
            return false;
        }
        if(!mBluetoothe.isBluetoothOpen()){
            mBluetoothe.enableBluetooth(mDoorListActivity, OPEN_BLE);
            return false;
        }

        // The request is only sent if the user confirms the dialog; the neutral button just
        // dismisses it and scanning does not start.
        if(!EasyPermissions.hasPermissions(mDoorListActivity, locations)){
            new AlertDialog.Builder(mDoorListActivity)
                    .setTitle("权限需求")
                    .setMessage("Android 6.0 以上的系统版本，扫描蓝牙需要地理位置权限。请允许。")
                    .setNeutralButton("取消", null)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EasyPermissions.requestPermissions(mDoorListActivity, "Android 6.0以上扫描蓝牙需要该权限", 1, locations);
                        }
                    })
                    .show();
            return false;
        }

        // Location services are only required on API level 24 and above; older versions skip this
        // check even when location is off.
        if(!LocationUtils.isOpenLocService(mDoorListActivity) && ApiLevelHelper.isAtLeast(24)){
            CustomToast.showToast(mDoorListActivity, "您的Android版本在7.0以上，扫描需要打开位置信息");
            LocationUtils.gotoLocServiceSettings(mDoorListActivity);
            return false;
        }

        return true;
    }

    public void scanBle(ArrayList<KeysEntity> keysEntities){
        // The keys are stored before the support check, so they are kept even when scanning does
        // not start.
        this.keysEntities = keysEntities;
        if (!isSupport()) return;
        keySize = ListUtils.getSize(keysEntities);
        if(scannerResults != null){
            scannerResults.clear();
        }else {
            scannerResults = new ArrayList<>();
        }

        addressList.clear();

        // Results are filtered by the two service UUIDs, and the scan period is set to 1000.
        mBluetoothe.setScanPeriod(1000)
                .setScanWithServiceUUID(uuids)
                .startScan(mDoorListActivity, new OnLeScanListener() {
                    @Override
                    public void onScanResult(BluetoothDevice device, int rssi, ScanRecord scanRecord) {
                        String address=device.getAddress();
                        // A device advertises many times during a scan; only its first report is
                        // kept, with the rssi and scan record from that moment.
                        if(!addressList.contains(address)){
                            addressList.add(address);
                            BleInfo bleInfo = new BleInfo();
                            bleInfo.bluetoothDevice = device;
                            bleInfo.rssi = rssi;
                            bleInfo.scanRecord = scanRecord;

                            scannerResults.add(bleInfo);
                        }
                    }

                    @Override
                    public void onBatchScanResults(List<ScanResult> results) {

                    }

                    @Override
                    public void onScanFailed(ScanBleException exception) {

                    }

                    @Override
                    public void onScanCompleted() {
                        // Hands over the list gathered since scanBle cleared it, which may be
                        // empty if nothing was found.
                        mDoorListActivity.updateDoorList(scannerResults);
                    }
                });
    }

    /**
     * Opening happens automatically: service discovery triggers the write, and connection failure
     * or disconnection is reported with its own code.
     */
    public void connectBle(BluetoothDevice devcie){
        mBluetoothe.startConnect(false, devcie, new OnLeConnectListener() {
            @Override
            public void onDeviceConnecting() {

            }

            @Override
            public void onDeviceConnected() {

            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt) {
                // Writing before services are discovered would find no characteristic, so the
                // write is started from this callback.
                openBle();
            }

            @Override
            public void onDeviceDisconnected() {
                EventBus.getDefault().post(DISCONNECT, OPEN_RESULT);
            }

            @Override
            public void onDeviceConnectFail(ConnBleException exception) {
                EventBus.getDefault().post(CONNECT_FAILED, OPEN_RESULT);
            }
        });
    }

    /**
     * Writes to BluetoothUUID.WRITE under BluetoothUUID.SERVICE, so it only suits locks exposing
     * the standard service.
     */
    public void openBle(){
        // open-door command written to the lock's write characteristic
        byte[] data = new byte[]{(byte) 0xA0, 0x02, 0x01, 0x01, 0x0A};
        mBluetoothe.writeDataToCharacteristic(data, BluetoothUUID.SERVICE, BluetoothUUID.WRITE, new OnLeWriteCharacteristicListener() {
            @Override
            public void onSuccess(BluetoothGattCharacteristic characteristic) {
                // The result is posted first and the link is dropped afterwards, so after either
                // outcome the lock is free for the next connection.
                EventBus.getDefault().post(SUCCESS, OPEN_RESULT);
                //写入数据成功
                mBluetoothe.disconnect();
            }

            @Override
            public void onFailed(WriteBleException exception) {
                EventBus.getDefault().post(FAILED, OPEN_RESULT);
                mBluetoothe.disconnect();
            }
        });
    }

    /**
     * Stops at the first key with type 2; for keys of types [1, 2] it returns true at index 1, and
     * it returns false for an empty list.
     */
    public boolean containRfBle(ArrayList<KeysEntity> keysEntities){
        boolean contain = false;
        int size = ListUtils.getSize(keysEntities);
        for (int i = 0; i < size; i++) {
            if(keysEntities.get(i).type == 2){
                contain = true;
                break;
            }
        }
        return contain;
    }

    public boolean isScanning(){
        // Reports false rather than throwing when no BluetoothLe instance is held.
        return mBluetoothe != null && mBluetoothe.getScanning();
    }

    /**
     * Turns the whole Bluetooth adapter off, not just the current connection.
     */
    public void closeBle(){
        if(mBluetoothe != null){
            mBluetoothe.disableBluetooth();
        }
    }


}
