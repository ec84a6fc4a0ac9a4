// Stand-in for BluetoothLELibrary's OnLeScanListener (library not served).
package com.qindachang.bluetoothle;

import android.bluetooth.BluetoothDevice;

import com.qindachang.bluetoothle.exception.ScanBleException;
import com.qindachang.bluetoothle.scanner.ScanRecord;
import com.qindachang.bluetoothle.scanner.ScanResult;

import java.util.List;

public interface OnLeScanListener {
    void onScanResult(BluetoothDevice device, int rssi, ScanRecord scanRecord);

    void onBatchScanResults(List<ScanResult> results);

    void onScanCompleted();

    void onScanFailed(ScanBleException exception);
}
