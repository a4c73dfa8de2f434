package util;

import android.util.Log;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Download helpers: where task directories go, their names, and error logging. */
public final class ErrorLogger {
    /**
     * The root lies under java.io.tmpdir and is created when this class loads.
     */
    public static final Storage storage = new Storage(new File(System.getProperty("java.io.tmpdir"), "video_download"));

    /** The MD5 of the id in hex, so one id always gets the same directory. */
    public static String dirNameFor(String id) {
        try {
            // A null id throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, …) keeps the digest positive. %032x keeps leading zeros, so every name
            // has 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected.
            throw new IllegalStateException(e);
        }
    }

    public static void log(Exception error) {
        Log.w("video_downloader", "task failed", error);
    }

    /** The root directory that holds every task's directory. */
    public static final class Storage {
        public File root;

        public Storage(File root) {
            this.root = root;
            root.mkdirs();
        }
    }
}
