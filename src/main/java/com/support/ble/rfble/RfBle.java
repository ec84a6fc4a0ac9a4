/*
 * Wraps a bound BleService so that door-open requests reach its RF key object, and turns the key's
 * completion callbacks into UI results. Binding stores the service and key in static Config
 * fields, which every other method reads, so the call order matters: construct, call bindService,
 * call onResume on each resume to re-run init, and call unBindService last to free the key before
 * unbinding. openDoor does nothing until the connection callback has set the key.
 */
package com.support.ble.rfble;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.com.milevia.rfBleService.BleService;
import cn.com.milevia.rfBleService.OnCompletedListener;

import com.jaltetec.zhijiake.config.Config;
import com.support.ble.BluetoothModel;
import com.support.ble.IBleDevice;
import com.support.eventbus.EventBus;
import com.utils.tools.LogUtils;

/**
 * 该类使用步骤：
 * 1：构造函数
 * 2：调用bindService()和unBindService()
 * 3：覆写onResume()
 *
 */
public class RfBle implements IBleDevice {

    /**
     * Runs when binding finishes and stores the service and key in static Config fields, so every
     * RfBle instance and any other reader of Config shares them.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Config.bleService = ((BleService.LocalBinder) service).getService();
            Config.rfBleKey = Config.bleService.getRfBleKey();
            Config.rfBleKey.init(null);
            Config.rfBleKey.setOnCompletedListener(new OnCompletedListener() {

                @Override
                public void OnCompleted(byte[] respData, int resultState) {
                    String message = "success";
                    int resultCode = 1000;

                    // Maps the key's result state to a code and message: 0 keeps "success" with
                    // 1000; states 1, 2 and 3 give specific messages with 999; any other state,
                    // such as 7, gives the generic failure with 999.
                    switch (resultState) {
                        case 0:
                            break;
                        case 1:
                            message = "开门密码错误";
                            resultCode = 999;
                            break;
                        case 2:
                            message = "蓝牙通讯错误，请重试";
                            resultCode = 999;
                            break;
                        case 3:
                            message = "开门超时,请重试";
                            resultCode = 999;
                            break;
                        default:
                            message = "开门失败,请重试";
                            resultCode = 999;
                            break;
                    }

                    BluetoothModel.sendResultForUi(resultCode, message);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the service field is cleared here; 999 is posted under the "open_door_result"
            // tag so a waiting subscriber sees a failure.
            Config.bleService = null;
            EventBus.getDefault().post(999, "open_door_result");
        }
    };

    private Activity activity;


    public RfBle(Activity activity) {
        this.activity = activity;
    }

    /**
     * 绑定服务
     */
    public void bindService() {
        Intent serviceIntent = new Intent(activity, BleService.class);
        activity.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解绑服务
     */
    public void unBindService() {
        // The key is null if unbinding happens before onServiceConnected ever ran.
        if (Config.rfBleKey != null) {
            Config.rfBleKey.free();
        }
        activity.unbindService(serviceConnection);
    }

    /**
     * 在onResume里调用
     */
    public void onResume() {
        if (Config.rfBleKey != null) {
            Config.rfBleKey.init(null);
        }
    }

    @Override
    public void openDoor(String encryptString) {
        // The request is dropped silently when the service is not yet connected; stringToBytes
        // returns null for any string whose length is not 18.
        if (Config.rfBleKey != null) {
            LogUtils.e("======Config.rfBleKey.openDoor======" + serviceConnection);
            Config.rfBleKey.openDoor(RfUtil.stringToBytes(encryptString), 50,
                    "31313131313131313131313131313131");
        }
    }

}
