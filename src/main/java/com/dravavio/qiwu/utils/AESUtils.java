/*
 * Wraps AES in CBC mode with PKCS5 padding for the app's string data. The generateKey overloads
 * create keys either from a self-seeded SecureRandom or from one seeded with caller bytes. The
 * byte-level encrypt and decrypt take the key and IV as Base64 text. The string wrappers feed the
 * class constants into those methods and Base64-encode the ciphertext so it can travel as text.
 * They return null or empty input unchanged, and on any cipher error they print the stack trace
 * and return an empty string.
 */
package com.dravavio.qiwu.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * @package: com.dravavio.qiwu.utils
 * @description: 用于AES加密
 */
public class AESUtils {
    // 加密算法
    public static final String ALGORITHM = "AES";
    //加密模式
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    //base64编码的加密密钥
    public static final String KEY_PASSWORD = "";
    //base64编码的偏移向量
    public static final String IV_STRING = "";

    public static final String ENCRYPT_KEY_PASSWORD = "";
    public static final String ENCRYPT_IV_STRING = "";

    private static final String charset = "UTF-8";

    /**
     * The size is in bits and AES accepts 128, 192 or 256, so 128 yields a 16-byte key; other
     * sizes make init throw.
     */
    public static Key generateKey(int size) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        keyGenerator.init(size, new SecureRandom());
        return keyGenerator.generateKey();
    }

    public static Key generateKey() throws Exception {
        return generateKey(128);
    }

    /**
     * Seeds the SecureRandom with the given bytes before it produces the key, instead of letting
     * it seed itself.
     */
    public static Key generateKey(int size, byte[] keyData) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        keyGenerator.init(size, new SecureRandom(keyData));
        return keyGenerator.generateKey();
    }

    public static Key generateKey(int size, String key) throws Exception {
        // String.getBytes encodes with the platform default charset here.
        byte[] keyData = key.getBytes();
        return generateKey(size, keyData);
    }

    public static Key generateKey(String key) throws Exception {
        return generateKey(128, key);
    }

    public static byte[] encrypt(String text, String keyData) throws Exception {
        return encrypt(text, keyData, "");
    }

    /**
     * The key must decode to 16, 24 or 32 bytes and the IV to 16 bytes, or init throws. PKCS5
     * padding always adds 1 to 16 bytes, so 5 bytes of text give 16 bytes of output and 16 bytes
     * give 32.
     */
    public static byte[] encrypt(String text, String keyData, String ivData) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(Base64.decode(ivData, Base64.DEFAULT));
        Key key = new SecretKeySpec(Base64.decode(keyData, Base64.DEFAULT), ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(text.getBytes());
    }

    public static byte[] decrypt(String text, String keyData) throws Exception {
        return decrypt(text, keyData, "");
    }

    /**
     * Expects Base64 ciphertext, as produced by the string encrypt wrappers, and needs the same
     * key and IV that encrypted it; a mismatched key usually surfaces as a padding exception from
     * doFinal.
     */
    public static byte[] decrypt(String text, String keyData, String ivData) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(Base64.decode(ivData, Base64.DEFAULT));
        Key key = new SecretKeySpec(Base64.decode(keyData, Base64.DEFAULT), ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
    }


    public static String encrypt(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            byte[] encryptData = encrypt(s, ENCRYPT_KEY_PASSWORD);
            // Base64.DEFAULT appends a newline, so a 16-byte result becomes 24 characters plus
            // that newline; decrypt accepts this form.
            return Base64.encodeToString(encryptData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String decrypt(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            byte[] decryptData = decrypt(s, ENCRYPT_KEY_PASSWORD);
            // Turns the plaintext bytes back into text with the platform default charset, matching
            // the getBytes call in encrypt.
            return new String(decryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String encrypt1(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            // Unlike encrypt, passes an explicit IV constant to the three-argument overload.
            byte[] encryptData = encrypt(s, ENCRYPT_KEY_PASSWORD, ENCRYPT_IV_STRING);
            return Base64.encodeToString(encryptData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String decrypt1(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            byte[] decryptData = decrypt(s, ENCRYPT_KEY_PASSWORD, IV_STRING);
            return new String(decryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
