package com.support.ble;

/**
 * A kind of Bluetooth door lock that can be opened with a door key.
 */
public interface IBleDevice {
    void openDoor(String doorKey);
}
