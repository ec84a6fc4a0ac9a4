// Stand-in for BluetoothLELibrary's OnLeConnectListener (library not served).
package com.qindachang.bluetoothle;

import android.bluetooth.BluetoothGatt;

import com.qindachang.bluetoothle.exception.ConnBleException;

public interface OnLeConnectListener {
    void onDeviceConnecting();

    void onDeviceConnected();

    void onServicesDiscovered(BluetoothGatt gatt);

    void onDeviceDisconnected();

    void onDeviceConnectFail(ConnBleException exception);
}
