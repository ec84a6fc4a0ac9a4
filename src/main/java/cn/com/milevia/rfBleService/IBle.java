/*
 * Declares device operations keyed by a MAC address string: adapter enable, disable and state,
 * scanning, connecting, GATT service discovery and lookup, and characteristic read, write,
 * indication and notification requests whose results are handled through a CharacteristicCallback.
 */
package cn.com.milevia.rfBleService;

import java.util.ArrayList;
import java.util.UUID;

public interface IBle
{
  public abstract boolean isExistDevice(String macAddr);

  public abstract boolean getIsChangeAdapterToEnable();

  public abstract boolean adapterEnabled();

  public abstract String getBTAdapterMacAddr();

  public abstract void startScan();

  public abstract void stopScan();

  public abstract boolean disable();

  public abstract boolean enable();

  public abstract boolean requestConnect(String macAddr);

  public abstract boolean requestIndication(String macAddr, CharacteristicCallback callback);

  public abstract boolean requestReadCharacteristic(String macAddr, CharacteristicCallback callback);

  /**
   * The value to write is passed as a String, separately from the callback.
   */
  public abstract boolean requestWriteCharacteristic(String macAddr, CharacteristicCallback callback, String writeContent);

  public abstract boolean requestStopNotification(String macAddr, CharacteristicCallback callback);

  public abstract boolean requestCharacteristicNotification(String macAddr, CharacteristicCallback callback);

  public abstract boolean freeCharNotification(String macAddr, CharacteristicCallback callback);

  public abstract boolean discoverServices(String macAddr);

  public abstract GattService getService(String macAddr, UUID uuid);

  /**
   * Returns a raw ArrayList with no declared element type, so callers must cast each element
   * themselves.
   */
  public abstract ArrayList getServices(String macAddr);

  public abstract void disconnect(String macAddr);
}
