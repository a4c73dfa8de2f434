package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

import app.fonts.FontResult;

/**
 * Makes a typeface from fetched font files.
 */
public class TypefaceFactory {
    public static final TypefaceFactory IMPL = new TypefaceFactory();

    public Typeface create(Context context, FontResult[] fonts, int style) {
        // Only the first fetched file is used; the result is null when its path is not a local
        // file.
        String path = fonts[0].uri.getPath();
        return path != null && new File(path).isFile() ? Typeface.create(Typeface.createFromFile(path), style) : null;
    }
}
