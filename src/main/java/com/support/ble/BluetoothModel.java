package com.support.ble;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.SharedpreferencesUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Door-open results for the screens and the records of opened doors. Records are kept on the phone
 * until the server has taken them.
 */
public class BluetoothModel {
    private static final String RECORDS_KEY = "record_for_open_doors";

    /**
     * Sends an open result to the door screens: a Bundle ("ret", "message") on
     * "result_for_open_doors" and the code alone on "open_door_result". JaltetecBle1 reports 0 for
     * success, which the screens know as 1000.
     */
    public static void sendResultForUi(int resultCode, String message) {
        int ret = resultCode == 0 ? 1000 : resultCode;
        Bundle bundle = new Bundle();
        bundle.putInt("ret", ret);
        bundle.putString("message", message);
        EventBus.getDefault().post(bundle, "result_for_open_doors");
        EventBus.getDefault().post(ret, "open_door_result");
    }

    /**
     * Keeps a record of the door just opened and uploads all kept records; the ones the server
     * accepts are dropped.
     */
    public static void uploadRecord(Context context, String doorName, String doorKey) {
        JSONObject record = new JSONObject();
        record.put("door_name", doorName);
        record.put("door_key", doorKey);
        record.put("open_time", DateTimeUtil.getStrInCurrTime());
        ArrayList<String> records = getRecordForOpenDoors();
        records.add(record.toJSONString());
        SharedpreferencesUtil.putObject(RECORDS_KEY, records);

        final ArrayList<String> sent = new ArrayList<>(records);
        new PersonCenterModel().uploadRecordForOpenDoors(context, sent.toString(), new ResponseResultCallBack() {
            @Override
            public void onResponse(ResponseEntity entity) {
                if (entity != null && entity.isSuccess()) {
                    ArrayList<String> left = getRecordForOpenDoors();
                    left.removeAll(sent);
                    SharedpreferencesUtil.putObject(RECORDS_KEY, left);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // kept for the next upload
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<String> getRecordForOpenDoors() {
        Object records = SharedpreferencesUtil.getObject(RECORDS_KEY);
        return records instanceof ArrayList ? (ArrayList<String>) records : new ArrayList<String>();
    }

    public static void cleanRecordForOpenDoors() {
        SharedpreferencesUtil.clearObject(RECORDS_KEY);
    }
}
