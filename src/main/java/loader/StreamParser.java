package loader;

import android.net.Uri;

import media.ParseFailure;

import stream.SourceInputStream;

/**
 * Parses a loaded stream into an object.
 */
public interface StreamParser {
    /**
     * Failure surfaces as ParseFailure, which is an IOException.
     */
    Object parse(Uri uri, SourceInputStream inputStream) throws ParseFailure;
}
