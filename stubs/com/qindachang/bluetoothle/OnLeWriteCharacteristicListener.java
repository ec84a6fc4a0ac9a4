// Stand-in for BluetoothLELibrary's OnLeWriteCharacteristicListener (library not served).
package com.qindachang.bluetoothle;

import android.bluetooth.BluetoothGattCharacteristic;

import com.qindachang.bluetoothle.exception.WriteBleException;

public interface OnLeWriteCharacteristicListener {
    void onSuccess(BluetoothGattCharacteristic characteristic);

    void onFailed(WriteBleException exception);
}
