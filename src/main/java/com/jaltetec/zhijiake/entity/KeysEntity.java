/*
 * Serializable record of one door key: its credential, name, key type, usability flag, and a
 * Bluetooth device with a flag for whether a scan found it.
 */
package com.jaltetec.zhijiake.entity;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

public class KeysEntity implements Serializable {
    public String door_key;//钥匙开锁凭证
    public String door_name;//钥匙名称
    private int row_id;
    public int type;//0是hipk密钥，1是蓝牙门锁密钥
    public boolean isVisible;//是否可以使用
    public BluetoothDevice bluetoothDevice;//蓝牙设备
    public boolean isScanned;//是否被扫描到
}
