/*
 * Declares connect, write, read and notification operations, each addressed by a MAC address
 * string and returning a boolean.
 */
package cn.com.milevia.rfBleService;

public interface IBleRequestHandler
{
  public abstract boolean connect(String macAddr);

  public abstract boolean writeCharacteristic(String macAddr, CharacteristicCallback callback);

  public abstract boolean characteristicNotification(String macAddr, CharacteristicCallback callback);

  public abstract boolean readCharacteristic(String macAddr, CharacteristicCallback callback);
}
