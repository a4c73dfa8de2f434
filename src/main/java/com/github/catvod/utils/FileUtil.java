package com.github.catvod.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers.
 */
public final class FileUtil {
    // The file's bytes, or none when it cannot be read.
    public static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // An empty array stands for a failed read, so an unreadable file and an empty file
            // look the same.
            return new byte[0];
        }
    }
}
