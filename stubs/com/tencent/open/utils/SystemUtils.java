package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageManager;

// Stand-in for the QQ SDK's system helper: the version name of an installed app.
public class SystemUtils {

    // Null when the app is not installed.
    public static String getAppVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
