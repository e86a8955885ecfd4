/*
 * Hashes a string with MD5 and writes the 16 digest bytes as 32 lowercase hex characters, or
 * returns the middle 16 of them.
 */
package com.jaltafen.nightreading.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/***
 * md5散列性比较高
 */
public class Md5Util {

    /**
     * 16位
     */
    public static String md5Short(String plainText) {
        String full = md5Hex(plainText);

        // Characters 8 to 23 are the middle half of the 32-character hex, and a null from md5Hex
        // is passed through.
        return full != null ? full.substring(8, 24) : full;
    }

    /**
     * 32位
     */
    public static String md5Hex(String plainText) {
        String full = null;

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest depends on that charset
            // for non-ASCII text.
            byte[] bb = digest.digest(plainText.getBytes());

            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bb) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
                // gives "ff" and not "ffffffff".
                int x = b & 0xFF;

                //小于16时补0，保证每个字节两位十六进制
                if(x < 16) {
                    stringBuffer.append(0);
                }

                //转成16进制
                String s = Integer.toHexString(x);
                stringBuffer.append(s);
            }

            full = stringBuffer.toString();
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return full;
    }

}
