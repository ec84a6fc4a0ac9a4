// Stand-in for the rfBleService SDK's OnCompletedListener (device SDK, not served).
package cn.com.milevia.rfBleService;

public interface OnCompletedListener {
    // resultState: 0 opened, 1 key refused, 2 Bluetooth error, 3 timed out
    void OnCompleted(byte[] respData, int resultState);
}
