/*
 * Sends messages under one fixed tag to logcat, or appends them with a timestamp to a file in
 * internal storage. Failures while writing the file only reach logcat.
 */
package com.utils.tools;

import android.util.Log;

import com.jaltetec.zhijiake.common.App;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;

public class LogUtils {

    private static final String TAG = "zhijiake";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    // Appends a timed line to log.txt in the app's files folder.
    public static void writeLogtoFile(String msg) {
        try {
            // true opens the file in append mode, so each call adds a line and the file keeps
            // growing.
            FileWriter writer = new FileWriter(new File(App.getContext().getFilesDir(), "log.txt"), true);
            try {
                // The timestamp is Date.toString in the default locale and time zone.
                writer.write(new Date() + " " + msg + "\n");
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "writeLogtoFile: " + e);
        }
    }
}
