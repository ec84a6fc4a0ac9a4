package com.utils.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    // True when the device has a connected network.
    public static boolean isConnectInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnectInternet(context);
    }

    // The device's own IPv4 address, "" when it has none.
    public static String getHostIp(Context context) {
        return DeviceUtils.getLocalIPAddress();
    }
}
