/*
 * Finds nearby locks that match the user's keys and announces each match. isSupportBle checks that
 * Bluetooth LE is available, initialises the shared BluetoothLe with a queue configuration, and
 * makes sure the adapter is on; it must succeed before initBle. initBle builds the scan filter
 * from the key types and binds the RfBle service when RF keys exist. Each scan result is compared
 * with every key by device name or by the RF MAC taken from the advertisement, and the first key
 * matched for an address gets the device and is posted under "scanner_result".
 */
package com.jaltetec.zhijiake.activity.doors.model;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import com.jaltetec.zhijiake.entity.KeysEntity;
import com.qindachang.bluetoothle.BluetoothConfig;
import com.qindachang.bluetoothle.BluetoothLe;
import com.qindachang.bluetoothle.OnLeScanListener;
import com.qindachang.bluetoothle.exception.ScanBleException;
import com.qindachang.bluetoothle.scanner.ScanRecord;
import com.qindachang.bluetoothle.scanner.ScanResult;
import com.support.ble.rfble.RfBle;
import com.support.ble.rfble.RfUtil;
import com.support.ble.smartBle.BluetoothUUID;
import com.support.eventbus.EventBus;
import com.utils.tools.ListUtils;
import com.view.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DoorsModel {
   private Activity activity;
    private ArrayList<KeysEntity> keysEntities;
    private BluetoothLe bluetoothLe;
    /**
     * Addresses already matched to a key; the local list in initBle shadows this name.
     */
    private ArrayList<String> list = new ArrayList<>();

    public DoorsModel(Activity activity, ArrayList<KeysEntity> keysEntities){
        this.activity = activity;
        this.keysEntities = keysEntities;
        bluetoothLe = BluetoothLe.getDefault();
    }

    /**
     * The first check uses the default instance before init; the second repeats it after init with
     * the queue configuration applied.
     */
    public boolean isSupportBle(){
        if(!BluetoothLe.getDefault().isSupportBluetooth()){
            CustomToast.showToast(activity, "您的手机操作系统版本低于4.3，不支持开门，请升级系统");
            return false;
        }
        BluetoothConfig config = new BluetoothConfig.Builder()
                .enableQueueInterval(true)
                .setQueueIntervalTime(-1)
                .build();
        bluetoothLe.init(activity, config);
        if(!bluetoothLe.isSupportBluetooth()){
            CustomToast.showToast(activity, "您的手机蓝牙版本低于4.0，不支持开门，请升级设备");
            return false;
        }
        // Asks the system to enable Bluetooth and returns false, so the caller has to call again
        // once the adapter is on.
        if(!bluetoothLe.isBluetoothOpen()){
            bluetoothLe.enableBluetooth(activity);
            CustomToast.showToast(activity, "请打开蓝牙");
            return false;
        }
        return true;
    }

    public void initBle(){
        ArrayList<UUID> list = new ArrayList<>();
        // Type 2 keys add the RF service UUID (and bind RfBle), type 1 keys add the standard one;
        // with neither type present the scan gets an empty UUID array.
        if(containType(2)){
            RfBle rfBle = new RfBle(activity);
            rfBle.bindService();

            list.add(BluetoothUUID.RF_SERVICE);
        }

        if(containType(1)){
            list.add(BluetoothUUID.SERVICE);
        }

        scannerBle(list.toArray(new UUID[]{}));
    }

    /**
     * Linear scan that stops at the first key of the given type.
     */
    private boolean containType(int type){
        boolean contain = false;
        int size = ListUtils.getSize(keysEntities);
        for (int i = 0; i < size; i++) {
            if(keysEntities.get(i).type == type){
                contain = true;
                break;
            }
        }

        return contain;
    }

    public void scannerBle(UUID[] serviceUuids){
        // A report delay of 0 delivers each result to onScanResult at once, so the batch callback
        // stays empty.
        bluetoothLe.setScanWithServiceUUID(serviceUuids)
                .setReportDelay(0)
                .startScan(activity, new OnLeScanListener() {
                    @Override
                    public void onScanResult(BluetoothDevice device, int rssi, ScanRecord scanRecord) {
                        // a key matches either by device name or by the RF-BLE MAC in the advertisement
                        String deviceName = device.getName();
                        // Parsed from the raw advertisement bytes, so RF locks can match even when
                        // their device name differs from the key.
                        String rfMac = RfUtil.getMacForRfble(scanRecord.getBytes());
                        for (int i = 0; i < keysEntities.size(); i++) {
                            KeysEntity keysEntity = keysEntities.get(i);

                            // door_key must be non-null. Once one key claims an address, later
                            // keys matching the same device are skipped: if k1 and k2 both match
                            // address A, only k1 is posted.
                            if((keysEntity.door_key.equals(deviceName) ||
                                    keysEntity.door_key.equals(rfMac)) &&
                                    !list.contains(device.getAddress())) {
                                list.add(device.getAddress());
                                // The key entity itself is changed and posted, so subscribers read
                                // the device from the key they receive.
                                keysEntity.bluetoothDevice = device;
                                EventBus.getDefault().post(keysEntity, "scanner_result");
                            }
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
                    }
                });
    }


}
