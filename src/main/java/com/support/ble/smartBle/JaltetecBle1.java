/*
 * Opens a door over BLE through the shared BluetoothLe instance. openDoor(name, device) stores the
 * device and connects; once services are discovered, the connect listener writes a fixed command
 * to the WRITE characteristic, and a successful write reports success, disconnects and destroys.
 * Results reach the UI through BluetoothModel.sendResultForUi, with 0 for success, 1 for failure
 * and 2 for disconnect. Both listeners are registered under the class's simple name in the
 * constructor, so they are in place before any connection starts.
 */
package com.support.ble.smartBle;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.qindachang.bluetoothle.BluetoothLe;
import com.qindachang.bluetoothle.OnLeConnectListener;
import com.qindachang.bluetoothle.OnLeScanListener;
import com.qindachang.bluetoothle.OnLeWriteCharacteristicListener;
import com.qindachang.bluetoothle.exception.ConnBleException;
import com.qindachang.bluetoothle.exception.ScanBleException;
import com.qindachang.bluetoothle.exception.WriteBleException;
import com.qindachang.bluetoothle.scanner.ScanRecord;
import com.qindachang.bluetoothle.scanner.ScanResult;
import com.support.ble.BluetoothModel;
import com.support.ble.IBleDevice;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;

import java.util.List;

public class JaltetecBle1 implements IBleDevice {
	
	private String deviceName;
	                
	private BluetoothLe mBluetoothLe;
	private Activity activity;
	private BluetoothDevice mBluetoothDevice;

	public JaltetecBle1(Activity activity) {
		this.activity=activity;
		mBluetoothLe=BluetoothLe.getDefault();
		if(!mBluetoothLe.isBluetoothOpen()){
			mBluetoothLe.enableBluetooth(activity);
		}
	    // Runs before setListener, so the listeners registered next are not removed by this
	    // cleanup.
	    mBluetoothLe.cancelAllTag(); //先清除以前的连接状态
		setListener();
	}
	
	/**
	 * 设置设备对象并连接
	 * @param deviceName
	 * @param device
	 */
	public void openDoor(String deviceName,BluetoothDevice device){
		// connect passes this device straight to startConnect, so the caller must supply a
		// non-null device.
		this.deviceName=deviceName;
		this.mBluetoothDevice=device;
		
		connect();
	}

	@Override
	public void openDoor(String deviceName) {
		// Only records the name; no scan or connection starts here.
		this.deviceName=deviceName;
	}
	

	private void scannerBle() {

		// Scans for up to 3000 ms; on the first result whose name equals deviceName, the scan
		// stops and a connection starts, and devices with empty names are skipped.
		mBluetoothLe.setScanPeriod(3000).setScanWithDeviceName(deviceName)
				.setReportDelay(0).startScan(activity, 
						new OnLeScanListener() {

					@Override
					public void onScanResult(BluetoothDevice device, int rssi,
							ScanRecord scanRecord) {
						
						String btName=device.getName();
						if(!StringUtils.isEmpty(btName)){
							if(btName.equals(deviceName)){
								mBluetoothDevice=device;
								stopScanner();
								connect();
							}
						}
					}

					@Override
					public void onBatchScanResults(
							List<ScanResult> batchResults) {
						
					}

					@Override
					public void onScanFailed(ScanBleException e) {
						
						BluetoothModel.sendResultForUi(1,"没有找到设备,请重新尝试");
					}

					@Override
					public void onScanCompleted() {
						
						// A missing device is reported only if no device was picked during the
						// scan.
						if(mBluetoothDevice==null){
							BluetoothModel.sendResultForUi(1,"没有找到设备,请重新尝试");
						}
					}
				});
	}
	
	private void stopScanner(){
		mBluetoothLe.stopScan();
	}
	
	private void connect(){
		mBluetoothLe.startConnect(false, mBluetoothDevice);
	}
	
	private void sendOpenDoorOrder(){
		// The command is identical on every call and carries nothing from deviceName or any
		// ciphertext.
		byte[] orderValue = new byte[] {-96,2,1,1,10};
		mBluetoothLe.writeDataToCharacteristic(orderValue, BluetoothUUID.SERVICE, BluetoothUUID.WRITE);
	}
	
	private void disConnect(){
		mBluetoothLe.disconnect();
	}
	

	/**
	 * Destroys both the instance-wide state and the listeners registered under this class's tag,
	 * then closes.
	 */
	public void onDestroy() {
		mBluetoothLe.destroy();
		mBluetoothLe.destroy(getClass().getSimpleName());
		mBluetoothLe.close();
	}

	
    /**
     * Returns false without trying when there is no connection.
     */
    public boolean clearCache(){
        if(!mBluetoothLe.getConnected()){
                    return false;
            }
        return mBluetoothLe.clearDeviceCache();
    }
    
    private void setListener(){
    	mBluetoothLe.setOnConnectListener(getClass().getSimpleName(), new OnLeConnectListener() {
			
			@Override
			public void onServicesDiscovered(BluetoothGatt gatt) {
				
				LogUtils.e("==========onServicesDiscovered=============");
				// The write waits for service discovery, because the characteristic can only be
				// found after services are discovered.
				sendOpenDoorOrder();
			}
			
			@Override
			public void onDeviceDisconnected() {
				LogUtils.e("==========onDeviceDisconnected=============");
				BluetoothModel.sendResultForUi(2,"蓝牙断开连接");
			}
			
			@Override
			public void onDeviceConnected() {
				LogUtils.e("==========onDeviceConnected=============");
			}
			
			@Override
			public void onDeviceConnecting() {
				LogUtils.e("==========onDeviceConnecting=============");
			}
			
			@Override
			public void onDeviceConnectFail(ConnBleException exception) {
				// Disconnects after a failure so that the next attempt starts from a closed link.
				BluetoothModel.sendResultForUi(1,"蓝牙连接失败，请重试");
				disConnect();
			}
		});
    	
    	mBluetoothLe.setOnWriteCharacteristicListener(getClass().getSimpleName(), new OnLeWriteCharacteristicListener() {
			
			@Override
			public void onSuccess(BluetoothGattCharacteristic characteristic) {
				// Reports success before tearing the connection down.
				BluetoothModel.sendResultForUi(0,"success");
				disConnect();
                mBluetoothLe.destroy();
			}
			
			@Override
			public void onFailed(WriteBleException exception) {
				// A failed write only reports the error; the connection stays open.
				BluetoothModel.sendResultForUi(1,"开门失败，请重新尝试");
			}
		});
    	

    }
}
