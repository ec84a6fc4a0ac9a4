/*
 * Static device helpers: the metrics of an activity's default display, conversion from pixels to
 * dp, and the first IPv4 address found by walking the network interfaces.
 */
package com.utils.tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtils {

    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. For
        // example, 100px at density 1.5 gives 66.67 + 0.5, which is 67, and at density 3 gives
        // 33.33 + 0.5, which is 33.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // First non-loopback IPv4 address of the device, "" when there is none.
    public static String getLocalIPAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Interfaces and their addresses are scanned in enumeration order and the
                    // first match is returned; IPv6 addresses are skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces is logged, and the method falls through to
            // return "".
            LogUtils.e(e.toString());
        }
        return "";
    }
}
