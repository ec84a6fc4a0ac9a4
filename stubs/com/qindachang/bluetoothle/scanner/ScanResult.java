// Stand-in for BluetoothLELibrary's ScanResult (library not served): the app never reads one.
package com.qindachang.bluetoothle.scanner;

public class ScanResult {
}
