/*
 * Plain holder for a Bluetooth LE scan hit: the device, its signal strength and the scan record it
 * advertised.
 */
package com.jaltetec.zhijiake.entity;

import android.bluetooth.BluetoothDevice;

import com.qindachang.bluetoothle.scanner.ScanRecord;

public class BleInfo {
    public BluetoothDevice bluetoothDevice;
    public int rssi;
    public ScanRecord scanRecord;
}
