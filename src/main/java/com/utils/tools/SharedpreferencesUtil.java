/*
 * Wraps Android SharedPreferences with static typed getters and setters on the app's default
 * preferences, plus a separate "bindid" preferences file for one identifier. The default
 * preferences handle is fetched once when the class loads and is shared by every method except the
 * "bindid" ones. Writes use commit, so they are synchronous, and most setters report success as a
 * boolean. Objects are stored through Java serialization as Base64 text and restored by reversing
 * those steps.
 */
package com.utils.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jaltetec.zhijiake.common.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.apache.commons.codec.binary.Base64;

public class SharedpreferencesUtil {

    private static SharedPreferences mPerferences;

    static {
        // Runs when the class loads, so App.getContext() must already return a usable context
        // before any method here is first called.
        mPerferences = PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    public static boolean putString(String key, String value) {

        SharedPreferences.Editor edit = mPerferences.edit();
        edit.putString(key, value);
        // commit writes synchronously and returns false if the write to storage fails.
        return edit.commit();
    }

    public static boolean putInt(String key, int value) {
        SharedPreferences.Editor edit = mPerferences.edit();
        edit.putInt(key, value);
        return edit.commit();
    }

    public static boolean putLong(String key, long value) {
        SharedPreferences.Editor edit = mPerferences.edit();
        edit.putLong(key, value);
        return edit.commit();
    }

    public static boolean putBoolean(String key, Boolean value) {
        SharedPreferences.Editor edit = mPerferences.edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    public static boolean putFloat(String key, float value) {
        SharedPreferences.Editor edit = mPerferences.edit();
        edit.putFloat(key, value);
        return edit.commit();
    }

    // Serializes the object and stores it as a Base64 string.
    public static boolean putObject(String key, Object object) {

        if (object == null) {
            // A null object is never stored, and the existing value under the key is left as it
            // was.
            return false;
        }
        SharedPreferences.Editor edit = mPerferences.edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // The serialized bytes become Base64 text because preferences can hold only primitive
            // values and strings.
            String objectVal = new String(Base64.encodeBase64(baos.toByteArray()));
            edit.putString(key, objectVal);
            return edit.commit();
        } catch (IOException e) {} finally {
            try {
                if (oos != null) {
                    oos.flush();
                    oos.close();
                }
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {}
        }
        return false;
    }

    public static void saveCorpRowId(String value){
        SharedPreferences.Editor editor = App.getContext().getSharedPreferences("bindid", Context.MODE_PRIVATE).edit();
        editor.putString("bindid", value);
        editor.commit();
    }

    // Moves a value left in the default preferences into the dedicated "bindid" preferences.
    public static String getCorpRowId(){
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("bindid", Context.MODE_PRIVATE);
        String ret = getString("bindid");
        String value = sharedPreferences.getString("bindid", "");
        // This applies only when the dedicated file is empty but the default preferences hold a
        // value: the old entry is blanked, the value is copied over and then returned, and later
        // calls read the dedicated file directly.
        if(StringUtils.isEmpty(value) && !StringUtils.isEmpty(ret)){
            putString("bindid", "");
            sharedPreferences.edit().putString("bindid", ret).commit();
            return ret;
        }
        return value;
    }

    public static boolean clearCorpRowId(){
        // Stores an empty string instead of removing the key, so getCorpRowId then returns an
        // empty string.
        return App.getContext().getSharedPreferences("bindid", Context.MODE_PRIVATE).edit().putString("bindid", "").commit();
    }

    public static String getString(String key) {

        return mPerferences.getString(key, "");
    }

    public static int getInt(String key) {
        // A missing key reads as -1, so a stored -1 cannot be told apart from no value.
        return mPerferences.getInt(key, -1);
    }

    public static Boolean getBoolean(String key) {
        return mPerferences.getBoolean(key, false);
    }

    /**
     * Does the same lookup as getBoolean, but a missing key reads as true.
     */
    public static boolean getBooleanForDefaultTure(String key) {
        return mPerferences.getBoolean(key, true);
    }

    public static long getLong(String key) {
        return mPerferences.getLong(key, 0L);
    }

    public static float getFloat(String key) {
        return mPerferences.getFloat(key, 0.f);
    }

    public static Object getObject(String key) {

        byte[] bytes64 = Base64.decodeBase64(SharedpreferencesUtil.getString(key).getBytes());
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes64);
        ObjectInputStream ois = null;

        try {
            // Any failure while reading is swallowed and ends in null, including a missing key,
            // corrupt data or an unknown class.
            ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (ClassNotFoundException e) {
        } catch (StreamCorruptedException e) {
        } catch (IOException e) {
        } finally {

            try {
                if (ois != null) {
                    ois.close();
                }
                if (bais != null) {
                    bais.close();
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static boolean clearObject(String key){
        SharedPreferences.Editor edit = mPerferences.edit();
        // Stores an empty string rather than removing the key, and getObject then reads it as
        // null.
        edit.putString(key, "");
        return edit.commit();
    }

    public static void clearAll(){
        SharedPreferences.Editor edit = mPerferences.edit();
        // Only the default preferences are cleared; the "bindid" file keeps its value.
        edit.clear();
        edit.commit();
    }
}
