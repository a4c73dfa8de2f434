package prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings held in memory: load reads them from the default preferences, commit writes them
 * back.
 */
public final class PreferenceStore {
    public static final Map<String, Object> values = new HashMap<>();

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.get());
    }

    /**
     * Synchronized with commit, so a save never writes a half-loaded map.
     */
    public static synchronized void load() {
        // Clears first, so keys removed from the preferences do not linger in memory.
        values.clear();
        values.putAll(prefs().getAll());
    }

    public static synchronized void commit() {
        SharedPreferences.Editor editor = prefs().edit();
        // Writes only the keys held in memory. Keys absent from values stay in the file.
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            // Types other than Boolean, Integer, Long and Float are saved as text, and a null
            // value as "null".
            if (value instanceof Boolean) editor.putBoolean(entry.getKey(), (Boolean) value);
            else if (value instanceof Integer) editor.putInt(entry.getKey(), (Integer) value);
            else if (value instanceof Long) editor.putLong(entry.getKey(), (Long) value);
            else if (value instanceof Float) editor.putFloat(entry.getKey(), (Float) value);
            else editor.putString(entry.getKey(), String.valueOf(value));
        }
        // commit writes synchronously, so the calling thread waits for the disk.
        editor.commit();
    }
}
