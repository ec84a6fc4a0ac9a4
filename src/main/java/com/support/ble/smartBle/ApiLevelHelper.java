/*
 * Compares the running device's API level with a given one, inclusive.
 */
package com.support.ble.smartBle;

import android.os.Build;

/**
 * Android API level checks.
 */
public class ApiLevelHelper {
    public static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
