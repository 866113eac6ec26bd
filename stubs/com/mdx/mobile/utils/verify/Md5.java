// Stands in for the unavailable mdx framework (com.mdx.mobile): MD5 digest.
package com.mdx.mobile.utils.verify;

import java.security.MessageDigest;

public class Md5 {
    /** Lowercase hex MD5 of the UTF-8 bytes of s. */
    public static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder(32);
        for (byte b : d) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
