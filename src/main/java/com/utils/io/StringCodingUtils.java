/*
 * Encodes a string with a given charset on any Android API level.
 */
package com.utils.io;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * 解决API<9  String.getBytes(Charset charset)不兼容问题
 */
public class StringCodingUtils {

    public static byte[] getBytes(String str, Charset charset) {
        byte[] bytes = null;

        // Below API 9 the Charset overload is unavailable, so the charset name is passed instead.
        if (Build.VERSION.SDK_INT < 9) {
            try {
                bytes = str.getBytes(charset.name());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // Callers receive null when the name is unsupported.
                return null;
            }
        } else {
            bytes = str.getBytes(charset);

        }
        return bytes;
    }
}
