// Stand-in for BluetoothLELibrary's ConnBleException (library not served).
package com.qindachang.bluetoothle.exception;

public class ConnBleException extends Exception {
    public ConnBleException(String message) {
        super(message);
    }
}
