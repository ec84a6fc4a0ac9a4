package com.jaltetec.zhijiake.common;

import android.util.Base64;

import com.jaltetec.zhijiake.config.Config;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with Base64 text, keyed by the keys in Config: ZIIZAA_KEY for
 * account data, ZIIZAA_ZxingKEY for QR codes. A key is cut or zero-padded to 16 bytes.
 */
public class AESLogic {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String AES_Encrypt(String text) {
        return encrypt(Config.ZIIZAA_KEY, text);
    }

    public static String AES_Decrypt(String text) {
        return decrypt(Config.ZIIZAA_KEY, text);
    }

    public static String AES_ZxingEncrypt(String text) {
        return encrypt(Config.ZIIZAA_ZxingKEY, text);
    }

    public static String AES_ZxingDecrypt(String text) {
        return decrypt(Config.ZIIZAA_ZxingKEY, text);
    }

    private static Cipher cipher(String key, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(UTF8), 16), "AES"));
        return cipher;
    }

    // "" when text is null.
    private static String encrypt(String key, String text) {
        try {
            byte[] data = cipher(key, Cipher.ENCRYPT_MODE).doFinal(text.getBytes(UTF8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    // "" when text is empty or not something this key encrypted.
    private static String decrypt(String key, String text) {
        try {
            byte[] data = cipher(key, Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(data, UTF8);
        } catch (Exception e) {
            return "";
        }
    }
}
