/*
 * Checks whether location is on, and opens the system location settings so the user can turn it
 * on.
 */
package com.support.ble.smartBle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Location service state: BLE scans find nothing on Android 7.0 and later while it is off.
 */
public class LocationUtils {
    public static boolean isOpenLocService(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider counts as on; a missing LocationManager reads as
        // off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void gotoLocServiceSettings(Activity activity) {
        // Starts the settings screen and returns at once; nothing reports back, so
        // isOpenLocService has to be asked again afterwards.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
