/*
 * Encrypts and decrypts byte arrays with DES, using a key built from the string's bytes in the
 * platform default charset. Each call builds a fresh key and Cipher, so no state is shared between
 * calls. Any failure is rethrown as IllegalStateException with the cause attached, including a key
 * shorter than eight bytes.
 */
package com.utils.coder;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 加密方式
 */
public class DESCoder {

    /**
     *
     * 加密
     * @param srcBytes 加密内容
     * @param key      加密秘钥
     *
     * @return 加密字节数组
     */
    public static byte[] encrypt(byte[] srcBytes, String key){
        try {
            SecureRandom random = new SecureRandom();
            // DESKeySpec reads only the first eight bytes, so keys that differ only after byte
            // eight encrypt the same way.
            DESKeySpec desKey = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKey);
            // "DES" alone uses the provider's default mode and padding, so both methods must run
            // on the same provider to round-trip.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, random);

            return cipher.doFinal(srcBytes);
        } catch (Throwable e) {
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }

    /**
     *
     * 解密
     * @param srcBytes 解密内容
     * @param key      解密秘钥
     *
     * @return 解密字节数组
     */
    public static byte[] decrypt(byte[] srcBytes, String key){
        try {
            SecureRandom random = new SecureRandom();
            DESKeySpec desKey = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, random);

            return cipher.doFinal(srcBytes);
        } catch (Throwable e) {
            throw new IllegalStateException("DES decrypt failed", e);
        }
    }
}
