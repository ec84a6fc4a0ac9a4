// Stand-in for the rfBleService SDK's CharacteristicCallback (device SDK, not served); only named
// by the IBle interfaces.
package cn.com.milevia.rfBleService;

public interface CharacteristicCallback {
}
