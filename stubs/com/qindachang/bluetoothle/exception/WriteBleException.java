// Stand-in for BluetoothLELibrary's WriteBleException (library not served).
package com.qindachang.bluetoothle.exception;

public class WriteBleException extends Exception {
    public WriteBleException(String message) {
        super(message);
    }
}
