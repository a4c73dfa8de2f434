package com.github.catvod.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Hashes for cache keys.
 */
public final class Hash {

    private Hash() {
    }

    /**
     * The MD5 of the text as 32 hex digits; "" for an empty text.
     */
    public static String md5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive, and %032x pads leading zeros, so a digest
            // starting with a 0x00 byte still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
