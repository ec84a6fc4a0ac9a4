// Stand-in for the rfBleService SDK's BleDevContext (device SDK, not served): a door reader's id.
package cn.com.milevia.rfBleService;

public class BleDevContext {
    public byte[] mac;
}
