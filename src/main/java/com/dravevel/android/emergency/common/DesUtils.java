package com.dravevel.android.emergency.common;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES for the passwords sent to the server: each pass gives hex text, and encryptTwiceStr runs two
 * passes. The same input always gives the same output.
 */
public class DesUtils {
    private static final String KEY = "dravevel";

    public String encryptTwiceStr(String str) throws Exception {
        return encrypt(encrypt(str));
    }

    private String encrypt(String str) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY.getBytes("UTF-8"))));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(str.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
