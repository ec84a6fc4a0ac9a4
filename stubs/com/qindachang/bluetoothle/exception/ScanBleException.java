// Stand-in for BluetoothLELibrary's ScanBleException (library not served).
package com.qindachang.bluetoothle.exception;

public class ScanBleException extends Exception {
    public ScanBleException(String message) {
        super(message);
    }
}
