// Stand-in for BluetoothLELibrary's BluetoothLe (device library, not served). It checks and
// switches the phone's Bluetooth through the platform adapter and stands for the doors in reach:
// the setting (system property) ble.doors, "<id>@<address>" a door, comma separated. A scan finds
// each of them; a connection to one succeeds and a write to it is acknowledged; anything else fails.
package com.qindachang.bluetoothle;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.qindachang.bluetoothle.exception.ConnBleException;
import com.qindachang.bluetoothle.exception.ScanBleException;
import com.qindachang.bluetoothle.exception.WriteBleException;
import com.qindachang.bluetoothle.scanner.ScanRecord;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Unlike the library, no GATT connection is ever opened: scan results, connect and write answers
 * and disconnects are all posted to a main-looper Handler from the ble.doors property, so
 * listeners run on the main thread and cancelAllTag or close drop any answer still pending.
 */
public class BluetoothLe {
    private static final int DEFAULT_SCAN_PERIOD = 10000;
    private static final BluetoothLe sDefault = new BluetoothLe();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, OnLeConnectListener> mConnectListeners = new LinkedHashMap<>();
    private final Map<String, OnLeWriteCharacteristicListener> mWriteListeners = new LinkedHashMap<>();
    private Context mContext;
    private BluetoothConfig mConfig;
    private int mScanPeriod = DEFAULT_SCAN_PERIOD;
    private boolean mScanning;
    private Runnable mScanEnd;
    private Runnable mScanFound;
    private BluetoothDevice mConnected;
    private OnLeConnectListener mConnectListener;

    public static BluetoothLe getDefault() {
        return sDefault;
    }

    public void init(Context context, BluetoothConfig config) {
        mContext = context.getApplicationContext();
        mConfig = config;
    }

    private static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isSupportBluetooth() {
        if (adapter() == null) {
            return false;
        }
        return mContext == null || mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothOpen() {
        return adapter() != null && adapter().isEnabled();
    }

    // Asks the user to switch Bluetooth on; the answer comes to onActivityResult with requestCode
    public void enableBluetooth(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
    }

    public void enableBluetooth(Activity activity) {
        activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    public void disableBluetooth() {
        if (adapter() != null) {
            adapter().disable();
        }
    }

    public BluetoothLe setScanPeriod(int millis) {
        mScanPeriod = millis;
        return this;
    }

    // Every door in reach is a door the app scans for, so the filters below select them all
    public BluetoothLe setScanWithDeviceName(String deviceName) {
        return this;
    }

    public BluetoothLe setScanWithServiceUUID(UUID[] serviceUuids) {
        return this;
    }

    /**
     * The delay is ignored, so onBatchScanResults is never called here, unlike the library, where
     * a report delay delivers results in batches.
     */
    public BluetoothLe setReportDelay(int millis) {
        return this;
    }

    public void startScan(Activity activity, final OnLeScanListener listener) {
        if (!isBluetoothOpen()) {
            listener.onScanFailed(new ScanBleException("Bluetooth is off"));
            return;
        }
        stopScan();
        mScanning = true;
        mScanFound = new Runnable() {
            @Override
            public void run() {
                for (String door : doors()) {
                    String[] idAt = door.split("@");
                    // Each listed door is reported once per scan with a fixed RSSI of -60, not a
                    // measured signal strength.
                    listener.onScanResult(adapter().getRemoteDevice(idAt[1]), -60, new ScanRecord(advertisement(idAt[0])));
                }
            }
        };
        mHandler.post(mScanFound);
        mScanEnd = new Runnable() {
            @Override
            public void run() {
                mScanning = false;
                listener.onScanCompleted();
            }
        };
        mHandler.postDelayed(mScanEnd, mScanPeriod);
    }

    // The doors in reach now, as "<id>@<address>"
    private static List<String> doors() {
        List<String> doors = new ArrayList<>();
        for (String door : System.getProperty("ble.doors", "").split(",")) {
            if (door.contains("@")) {
                doors.add(door.trim());
            }
        }
        return doors;
    }

    private static boolean inReach(BluetoothDevice device) {
        for (String door : doors()) {
            if (device != null && door.endsWith("@" + device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    // A door's advertisement: flags, then an RF reader's 9-byte id (18 hex digits) as the last
    // bytes (18 to 26) of its manufacturer data, or a lock's id as its name
    private static byte[] advertisement(String id) {
        byte[] ad;
        if (id.matches("[0-9a-fA-F]{18}")) {
            ad = new byte[27];
            ad[3] = 23;
            ad[4] = (byte) 0xff;
            for (int i = 0; i < 9; i++) {
                ad[18 + i] = (byte) Integer.parseInt(id.substring(2 * i, 2 * i + 2), 16);
            }
        } else {
            byte[] name = id.getBytes(StandardCharsets.UTF_8);
            ad = new byte[5 + name.length];
            ad[3] = (byte) (name.length + 1);
            ad[4] = 0x09;
            System.arraycopy(name, 0, ad, 5, name.length);
        }
        ad[0] = 2;
        ad[1] = 1;
        ad[2] = 6;
        return ad;
    }

    public void stopScan() {
        mHandler.removeCallbacks(mScanFound);
        mHandler.removeCallbacks(mScanEnd);
        mScanning = false;
    }

    public boolean getScanning() {
        return mScanning;
    }

    public void startConnect(boolean autoConnect, BluetoothDevice device) {
        startConnect(autoConnect, device, null);
    }

    // A door in reach connects and shows its services (no platform link: the door is a stand-in)
    public void startConnect(boolean autoConnect, final BluetoothDevice device, final OnLeConnectListener listener) {
        final List<OnLeConnectListener> listeners = new ArrayList<>(mConnectListeners.values());
        if (listener != null) {
            listeners.add(listener);
        }
        final String reason = device == null ? "no device" : "device " + device.getAddress() + " does not answer";
        for (OnLeConnectListener l : listeners) {
            l.onDeviceConnecting();
        }
        queue(new Runnable() {
            @Override
            public void run() {
                boolean reached = inReach(device);
                if (reached) {
                    mConnected = device;
                    mConnectListener = listener;
                }
                for (OnLeConnectListener l : listeners) {
                    if (reached) {
                        l.onDeviceConnected();
                        // Listeners receive null where the library passes the connected
                        // BluetoothGatt.
                        l.onServicesDiscovered(null);
                    } else {
                        l.onDeviceConnectFail(new ConnBleException(reason));
                    }
                }
            }
        });
    }

    public void writeDataToCharacteristic(byte[] data, UUID serviceUuid, UUID characteristicUuid) {
        writeDataToCharacteristic(data, serviceUuid, characteristicUuid, null);
    }

    // The connected door acknowledges the write with the characteristic as written
    public void writeDataToCharacteristic(final byte[] data, UUID serviceUuid, final UUID characteristicUuid,
            OnLeWriteCharacteristicListener listener) {
        final List<OnLeWriteCharacteristicListener> listeners = new ArrayList<>(mWriteListeners.values());
        if (listener != null) {
            listeners.add(listener);
        }
        queue(new Runnable() {
            @Override
            public void run() {
                // Success is judged when the queued request runs, by whether the connected device
                // is still listed in ble.doors; no bytes are written over the air, unlike the
                // library's GATT write.
                BluetoothGattCharacteristic written = new BluetoothGattCharacteristic(characteristicUuid,
                        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
                written.setValue(data);
                for (OnLeWriteCharacteristicListener l : listeners) {
                    if (inReach(mConnected)) {
                        l.onSuccess(written);
                    } else {
                        l.onFailed(new WriteBleException("not connected"));
                    }
                }
            }
        });
    }

    // Device requests answer one queue interval later, as the config spaces them
    private void queue(Runnable request) {
        int delay = mConfig != null && mConfig.queueInterval ? Math.max(mConfig.queueIntervalTime, 0) : 0;
        mHandler.postDelayed(request, delay);
    }

    public void setOnConnectListener(String tag, OnLeConnectListener listener) {
        mConnectListeners.put(tag, listener);
    }

    public void setOnWriteCharacteristicListener(String tag, OnLeWriteCharacteristicListener listener) {
        mWriteListeners.put(tag, listener);
    }

    public boolean getConnected() {
        return mConnected != null;
    }

    public boolean clearDeviceCache() {
        // Always false here, whereas the library refreshes the GATT cache of the connected device.
        return false;
    }

    // The link drops; the connection's listeners hear it
    public void disconnect() {
        if (mConnected == null) {
            return;
        }
        mConnected = null;
        final List<OnLeConnectListener> listeners = new ArrayList<>(mConnectListeners.values());
        if (mConnectListener != null) {
            listeners.add(mConnectListener);
        }
        queue(new Runnable() {
            @Override
            public void run() {
                for (OnLeConnectListener l : listeners) {
                    l.onDeviceDisconnected();
                }
            }
        });
    }

    // Drops pending scans and device answers
    public void cancelAllTag() {
        mHandler.removeCallbacksAndMessages(null);
        mScanning = false;
    }

    public void destroy() {
        mConnectListeners.clear();
        mWriteListeners.clear();
    }

    public void destroy(String tag) {
        mConnectListeners.remove(tag);
        mWriteListeners.remove(tag);
    }

    /**
     * Only pending callbacks are dropped and mConnected stays set, whereas the library closes its
     * GATT connection.
     */
    public void close() {
        cancelAllTag();
    }
}
