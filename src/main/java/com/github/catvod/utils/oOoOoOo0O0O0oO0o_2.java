package com.github.catvod.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Hashes for cache keys.
 */
public final class oOoOoOo0O0O0oO0o_2 {

    private oOoOoOo0O0O0oO0o_2() {
    }

    /**
     * The MD5 of the text as 32 hex digits; "" for an empty text.
     */
    public static String OoOoOo0O0o0oO0o0(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
