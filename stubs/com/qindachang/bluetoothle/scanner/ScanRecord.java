// Stand-in for BluetoothLELibrary's ScanRecord (library not served): the raw advertisement bytes.
package com.qindachang.bluetoothle.scanner;

public class ScanRecord {
    private final byte[] mBytes;

    public ScanRecord(byte[] bytes) {
        mBytes = bytes;
    }

    public byte[] getBytes() {
        return mBytes;
    }
}
