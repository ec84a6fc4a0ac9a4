/*
 * Stores and reads values through Java serialization, one file per key under a sub-folder of the
 * app cache directory. Each get call builds a new instance over the same folder, so all instances
 * see the same entries. Write errors are logged and read errors yield null, so callers never see
 * an exception from I/O.
 */
package com.utils.tools;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small file cache: each key is one file in the app's cache folder holding a serialized value.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        // mkdirs is called every time; it does nothing when the folder already exists.
        File dir = new File(context.getCacheDir(), "ACache");
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, String value) {
        put(key, (Serializable) value);
    }

    public void put(String key, Serializable value) {
        try {
            // The file name is the decimal hash code of the key; for example, key "a" maps to file
            // "97". A null key throws inside the try, so it is only logged.
            FileOutputStream fos = new FileOutputStream(new File(dir, String.valueOf(key.hashCode())));
            try {
                ObjectOutputStream out = new ObjectOutputStream(fos);
                out.writeObject(value);
                // The object stream is closed first so it flushes, while the finally block still
                // closes the file when writeObject throws.
                out.close();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            LogUtils.e("ACache put " + key + ": " + e);
        }
    }

    // The stored value, or null when there is none or it can't be read.
    public Object getAsObject(String key) {
        // Unlike in put, the hash here is taken before the try, so a null key throws
        // NullPointerException.
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            try {
                ObjectInputStream in = new ObjectInputStream(fis);
                return in.readObject();
            } finally {
                fis.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        // Values stored through put(key, Serializable) that are not Strings come back as null
        // here.
        return value instanceof String ? (String) value : null;
    }
}
