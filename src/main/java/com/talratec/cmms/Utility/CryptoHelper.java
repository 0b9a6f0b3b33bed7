package com.talratec.cmms.Utility;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128-CBC with PKCS5 padding, Base64 text. Key and iv are the secret_key and iv that Login sends
 * beside the "encrypted" parameter, padded with zero bytes to 16 (as PHP's openssl_decrypt pads them).
 */
public class CryptoHelper {

    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    private static final String IV = "YOUR_IV";

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(SECRET_KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"),
                new IvParameterSpec(Arrays.copyOf(IV.getBytes(StandardCharsets.UTF_8), 16)));
        return cipher;
    }

    public static String encrypt(String value) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String encrypted) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
