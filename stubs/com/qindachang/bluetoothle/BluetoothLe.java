// Stand-in for BluetoothLELibrary's BluetoothLe (device library, not served). It checks and
// switches the phone's Bluetooth through the platform adapter, but reaches no door device: a scan
// ends after its period with nothing found, a connection fails and a write fails as unconnected.
package com.qindachang.bluetoothle;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.qindachang.bluetoothle.exception.ConnBleException;
import com.qindachang.bluetoothle.exception.ScanBleException;
import com.qindachang.bluetoothle.exception.WriteBleException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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

    // No device is ever found, so the filters below have nothing to select from
    public BluetoothLe setScanWithDeviceName(String deviceName) {
        return this;
    }

    public BluetoothLe setScanWithServiceUUID(UUID[] serviceUuids) {
        return this;
    }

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
        mScanEnd = new Runnable() {
            @Override
            public void run() {
                mScanning = false;
                listener.onScanCompleted();
            }
        };
        mHandler.postDelayed(mScanEnd, mScanPeriod);
    }

    public void stopScan() {
        mHandler.removeCallbacks(mScanEnd);
        mScanning = false;
    }

    public boolean getScanning() {
        return mScanning;
    }

    public void startConnect(boolean autoConnect, BluetoothDevice device) {
        startConnect(autoConnect, device, null);
    }

    public void startConnect(boolean autoConnect, BluetoothDevice device, final OnLeConnectListener listener) {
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
                for (OnLeConnectListener l : listeners) {
                    l.onDeviceConnectFail(new ConnBleException(reason));
                }
            }
        });
    }

    public void writeDataToCharacteristic(byte[] data, UUID serviceUuid, UUID characteristicUuid) {
        writeDataToCharacteristic(data, serviceUuid, characteristicUuid, null);
    }

    public void writeDataToCharacteristic(byte[] data, UUID serviceUuid, UUID characteristicUuid,
            OnLeWriteCharacteristicListener listener) {
        final List<OnLeWriteCharacteristicListener> listeners = new ArrayList<>(mWriteListeners.values());
        if (listener != null) {
            listeners.add(listener);
        }
        queue(new Runnable() {
            @Override
            public void run() {
                for (OnLeWriteCharacteristicListener l : listeners) {
                    l.onFailed(new WriteBleException("not connected"));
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

    // No connection is ever made
    public boolean getConnected() {
        return false;
    }

    public boolean clearDeviceCache() {
        return false;
    }

    public void disconnect() {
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

    public void close() {
        cancelAllTag();
    }
}
