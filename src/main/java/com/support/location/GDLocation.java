package com.support.location;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One location fix by the AMap location client. Where the client cannot run (no network or
 * native parts, as under Robolectric) it fails soft: the result simply doesn't come.
 */
public class GDLocation {

    private static AMapLocationClient client;

    public static void init(Context context) {
        try {
            client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            client.setLocationOption(option);
        } catch (Throwable t) {
            client = null;
            Log.w("GDLocation", "location client unavailable", t);
        }
    }

    public static void start(AMapLocationListener listener) {
        if (client == null) {
            return;
        }
        try {
            client.setLocationListener(listener);
            client.startLocation();
        } catch (Throwable t) {
            Log.w("GDLocation", "location not started", t);
        }
    }
}
