/*
 * Turns a password into the hex text of the MD5 digest of its UTF-8 bytes: two hex digits per
 * byte, 32 characters in all.
 */
package com.welvenor.baselibrary.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords are sent to the server as the MD5 digest of their UTF-8 bytes, in hex.
 */
public class PasswordUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * lowerCase picks lower-case hex digits, otherwise upper-case. A null password gives "".
     */
    public static String encode(String password, boolean lowerCase) {
        if (password == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask after the shift keeps a negative byte's sign bits out. Byte 0xAB (-85)
                // gives HEX[10] and HEX[11], "ab".
                builder.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
            }
            // Only the letters a to f change case here, so the locale used by toUpperCase() does
            // not matter.
            return lowerCase ? builder.toString() : builder.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
