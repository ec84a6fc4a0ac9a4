/*
 * Fixed GATT UUIDs; JaltetecBle1 writes its open-door command to the WRITE characteristic inside
 * the SERVICE service.
 */
package com.support.ble.smartBle;

import java.util.UUID;

/** 
  * @ClassName: BluetoothUUID 
  */
public interface BluetoothUUID {
	
	public static UUID SERVICE=UUID.fromString("0000FFF0-0000-1000-8000-00805f9b34fb");
	public static UUID READ=UUID.fromString("00005849-0000-1000-8000-00805f9b34fb");
	public static UUID WRITE=UUID.fromString("00005848-0000-1000-8000-00805f9b34fb");
	
	public static UUID RF_SERVICE=UUID.fromString("0000fde6-0000-1000-8000-00805f9b34fb");
	
	

}
