// Stand-in for the rfBleService SDK's GattService (device SDK, not served); only named by IBle.
package cn.com.milevia.rfBleService;

public class GattService {
}
