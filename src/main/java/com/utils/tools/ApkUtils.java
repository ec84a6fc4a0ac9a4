/*
 * Reads this app's version name and display label from the package manager; only the version
 * lookup guards against failure.
 */
package com.utils.tools;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkUtils {

    // versionName of this app, "" when it can't be read.
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when none is set, so null is turned into "" just like a
            // failed lookup.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
